/*
 * Drives the home screen's menu items under Robolectric and checks what each one starts. The blog
 * item opens SimpleWebActivity, whose WebView must load the blog address. The call and text items
 * start intents whose data carries the number. The e-mail item wraps a send intent holding the
 * address inside an outer intent. The opening-hours item shows a dialog that contains the hours.
 */
package com.galririo.threesixty.ecom.feature.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 24, web and action modules: the web item opens its page in the in-app browser; the call,
 * e-mail and SMS items hand their content to the phone's apps; the dialog item shows its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class WebAndActionsTest {

    /**
     * JUnit applies this rule around the test method, so the backend is in place before the home
     * screen starts.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void webPageAndActionsOpenWhatTheyName() throws Exception {
        HomeModuleActivityV15 home = Modules.startHome();
        // Telephony is switched on in the shadow package manager before any item is opened, so the
        // app sees a device with a phone when the call and text items run.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);

        home.onOpenMenuItem(Modules.menuItem(home, "Blog"));
        // Shop.next gives the intent the home activity just started, which is then started as
        // SimpleWebActivity.
        Intent web = Shop.next(home);
        SimpleWebActivity page = Shop.open(SimpleWebActivity.class, web);
        WebView content = (WebView) page.findViewById(R.id.wvContent);
        // The page may not have loaded when the activity opens, so the check waits until the
        // shadow WebView's last loaded URL equals the blog address.
        Waits.until("the blog page", () -> "https://www.galririo.test/blog"
                .equals(shadowOf(content).getLastLoadedUrl()));

        // The remaining items are opened from a second home activity, started with the first one's
        // intent.
        HomeModuleActivityV15 from = Shop.open(HomeModuleActivityV15.class, home.getIntent());
        from.onOpenMenuItem(Modules.menuItem(from, "Call us"));
        Intent call = Shop.next(from);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+31205550100", call.getDataString());

        from.onOpenMenuItem(Modules.menuItem(from, "Text us"));
        Intent sms = Shop.next(from);
        assertEquals("sms:+31612345678", sms.getDataString());

        from.onOpenMenuItem(Modules.menuItem(from, "E-mail us"));
        Intent mail = Shop.next(from);
        // The e-mail item's intent carries the send intent as its EXTRA_INTENT extra, the way a
        // chooser does; the address is the first entry of that intent's EXTRA_EMAIL array.
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("shop@galririo.test", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        from.onOpenMenuItem(Modules.menuItem(from, "Opening hours"));
        // This item starts no intent; the dialog is awaited through Shop::dialog and its texts
        // must include the hours line.
        assertTrue(Shop.texts(Waits.until("the dialog", Shop::dialog)).contains("Mon-Sat 9:00-18:00"));
    }
}
