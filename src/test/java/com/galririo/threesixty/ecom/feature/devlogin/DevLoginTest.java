package com.galririo.threesixty.ecom.feature.devlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 2, developer login: the developer signs in, sees his apps, opens one as a preview (its
 * first module replaces the developer screen) and goes back to his app list from the preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class DevLoginTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    @SuppressWarnings("unchecked")
    public void aDeveloperOpensAnAppAndComesBack() throws Exception {
        DevelopmentActivity dev = Robolectric.buildActivity(DevelopmentActivity.class).setup().get();
        View screen = dev.getWindow().getDecorView();
        Shop.waitForText(screen, "Developer login");

        ((EditText) screen.findViewById(R.id.edtDevUsername)).setText("dev@galririo.test");
        ((EditText) screen.findViewById(R.id.edtDevPassword)).setText("preview123");
        screen.findViewById(R.id.btnDevLogin).performClick();
        Shop.waitForText(screen, "Galri Rio Orders");

        Shop.click(screen, "Galri Rio Shop");
        Intent preview = Shop.next(dev);
        assertTrue(dev.isFinishing());

        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(preview.getComponent().getClassName());
        BaseActivity module = (BaseActivity) Shop.open(type, preview);
        module.backToDevAppList();
        Intent back = Shop.next(module);
        assertEquals(DevelopmentActivity.class.getName(), back.getComponent().getClassName());

        DevelopmentActivity again = Shop.open(DevelopmentActivity.class, back);
        Shop.waitForText(again.getWindow().getDecorView(), "Galri Rio Orders");
    }
}
