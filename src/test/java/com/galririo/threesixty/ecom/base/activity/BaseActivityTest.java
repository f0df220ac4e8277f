package com.galririo.threesixty.ecom.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The side menu rules of BaseActivity that every module job goes through: a choice is carried out
 * once the drawer has closed; choosing the screen already shown only closes the drawer, unless it
 * is an action (call, SMS, e-mail, dialog), which always runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class BaseActivityTest {

    /**
     * A plain screen on the default BaseActivity layout: toolbar, content and the side menu.
     */
    public static class ModuleActivity extends BaseActivity {
    }

    private static ModuleActivity open(String moduleId) {
        Intent intent = new Intent().putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return Robolectric.buildActivity(ModuleActivity.class, intent).setup().get();
    }

    private static MenuItemModel item(String type, String moduleId, String content) {
        MenuItemModel item = new MenuItemModel();
        item.setActionModuleType(type);
        item.setActionModuleId(moduleId);
        item.setActionForType(content);
        item.setName("Item");
        return item;
    }

    @Test
    public void aMenuChoiceOpensItsModuleOnceTheDrawerHasClosed() {
        ModuleActivity activity = open("m-home");
        activity.onMenuItemSelected(item("ECOMMERCE_CATALOG", "m-catalog", null));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onDrawerClosed(null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductCatalogueActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m-catalog", intent.getStringExtra("MODULE_ID_BUNDLE_KEY"));

        // The choice is used once: closing the drawer again opens nothing.
        activity.onDrawerClosed(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void choosingTheShownModuleOnlyClosesTheDrawerButActionsAlwaysRun() {
        ModuleActivity activity = open("m-home");
        activity.onMenuItemSelected(item("HOME_SCREEN2", "M-HOME", null));
        activity.onDrawerClosed(null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onMenuItemSelected(item("SMS", "m-home", "0612345678"));
        activity.onDrawerClosed(null);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("sms:0612345678", sms.getDataString());
    }
}
