/*
 * Runs Navigator under Robolectric against plain activities and reads its effects through shadows:
 * the next started intent, whether the calling activity is finishing, the latest alert dialog and
 * the last permission request. Every test builds a MenuItemModel with module id "m-1" and name
 * "Module", navigates with no animation, and then inspects these effects. parseFirstMenuItem is
 * checked separately, since it returns an intent instead of starting one.
 */
package com.galririo.threesixty.ecom.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The menu navigation every module job starts from: which screen a module type opens, when the
 * current screen stays, and the action types (SMS, e-mail, dialog, web, call).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class NavigatorTest {

    private final Navigator navigator = new Navigator();

    private static MenuItemModel item(String type, String content, boolean fromHome) {
        MenuItemModel item = new MenuItemModel();
        item.setActionModuleType(type);
        item.setActionModuleId("m-1");
        item.setActionForType(content);
        item.setName("Module");
        item.setItemFromHomeScreen(fromHome);
        return item;
    }

    /**
     * A new, fully set-up activity per navigation keeps one case's finishing flag and started
     * intents from leaking into the next.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The result is null when the navigation started nothing, which the permission and explanation
     * tests rely on.
     */
    private Intent navigate(Activity activity, MenuItemModel item) {
        navigator.navigate(activity, item, Navigator.AnimationType.NONE);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachModuleTypeOpensItsScreenWithTheModuleId() {
        // Matching accepts the padded, lower-case " about_us " as well as the upper-case types,
        // and a type not in the table opens BlankActivity.
        Object[][] table = {
                {"ECOMMERCE_CATALOG", ProductCatalogueActivity.class},
                {" about_us ", AboutUsActivity.class},
                {"HOME_SCREEN", HomeModuleActivity.class},
                {"HOME_SCREEN2", HomeModuleActivityV15.class},
                {"CUSTOMER_ENQUIRY", CustomerEnquiryActivity.class},
                {"STORE_LOCATIONS", LocationsActivity.class},
                {"PRODUCT_CATALOG", PhotoCatalogueActivity.class},
                {"PRODUCT_CATALOG_TEXT_BASE", TextCatalogueActivity.class},
                {"BARBER_BOOKING", BarberBookingActivity.class},
                {"LOOKBOOK", LookBookActivity.class},
                {"NO_SUCH_MODULE", BlankActivity.class},
        };
        for (Object[] row : table) {
            Activity activity = activity();
            Intent intent = navigate(activity, item((String) row[0], null, false));
            // The type string is passed as the assertion message so that a failing row names
            // itself.
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            // A side menu choice replaces the current screen.
            assertTrue((String) row[0], activity.isFinishing());
        }
        Intent catalogue = navigate(activity(), item("ECOMMERCE_CATALOG", null, false));
        // The module id travels in the MODULE_ID_BUNDLE_KEY extra.
        assertEquals("m-1", catalogue.getStringExtra("MODULE_ID_BUNDLE_KEY"));
    }

    @Test
    public void homeScreenItemsKeepTheHomeScreenExceptBarberBooking() {
        Activity home = activity();
        // From the home screen the catalogue opens on top and the home activity stays, while
        // barber booking finishes it even when started from home.
        assertNotNull(navigate(home, item("ECOMMERCE_CATALOG", null, true)));
        assertFalse(home.isFinishing());

        Activity home2 = activity();
        assertNotNull(navigate(home2, item("BARBER_BOOKING", null, true)));
        assertTrue(home2.isFinishing());
    }

    @Test
    public void actionTypesStartTheirActionAndKeepTheScreen() {
        Activity activity = activity();
        // SMS becomes a view intent on an sms: URI made of the content.
        Intent sms = navigate(activity, item("SMS", "0612345678", false));
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:0612345678", sms.getDataString());

        Intent mail = navigate(activity, item("EMAIL", "shop@example.com", false));
        // E-mail is wrapped in a chooser, and the inner send intent carries the address as the
        // first entry of EXTRA_EMAIL.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("shop@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent pdf = navigate(activity, item("WEB", "www.example.com/menu.PDF", false));
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("http://www.example.com/menu.PDF", pdf.getDataString());

        Intent page = navigate(activity, item("WEB", "https://www.example.com", false));
        assertEquals(SimpleWebActivity.class.getName(), page.getComponent().getClassName());

        // None of the four actions finishes the calling screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCallWithoutTelephonyAsksForThePhoneStateOnceWithoutExplaining() {
        Activity activity = activity();
        // With telephony switched off, the call starts no activity and shows no dialog; instead
        // READ_PHONE_STATE is requested with request code 100.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        navigate(activity, item("CALL", "0612345678", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
    }

    @Test
    public void anActionWithoutContentOnlyExplains() {
        // For every one of the four action types, an empty content string starts nothing and shows
        // an explanation dialog, which is dismissed after each check.
        for (String type : new String[]{"SMS", "EMAIL", "WEB", "CALL"}) {
            Activity activity = activity();
            assertNull(type, navigate(activity, item(type, "", false)));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(type, dialog);
            assertTrue(type, dialog.isShowing());
            dialog.dismiss();
        }
    }

    @Test
    public void firstMenuItemOpensTheModuleOrPageItNames() {
        // A LOADMODULE first item resolves by its module type and carries both the module id and
        // the module name as extras.
        MenuItemModel home = item("HOME_SCREEN2", null, false);
        home.setType("LOADMODULE");
        Intent intent = navigator.parseFirstMenuItem(activity(), home);
        assertEquals(HomeModuleActivityV15.class.getName(), intent.getComponent().getClassName());
        assertEquals("m-1", intent.getStringExtra("MODULE_ID_BUNDLE_KEY"));
        assertEquals("Module", intent.getStringExtra("MODULE_NAME"));

        MenuItemModel web = item(null, "https://www.example.com", false);
        web.setType("WEB");
        assertEquals(SimpleWebActivity.class.getName(),
                navigator.parseFirstMenuItem(activity(), web).getComponent().getClassName());

        // A CALL first item has no screen of its own and falls back to BlankActivity.
        MenuItemModel other = item(null, null, false);
        other.setType("CALL");
        assertEquals(BlankActivity.class.getName(),
                navigator.parseFirstMenuItem(activity(), other).getComponent().getClassName());
    }
}
