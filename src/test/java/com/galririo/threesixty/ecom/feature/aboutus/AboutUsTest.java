/*
 * Opens the about-us module against the test backend, waits for its phone number to load, and taps
 * the phone action to check the dial intent. The shop is started first and the device is made to
 * report telephony, and then the portrait layout's phone views are used.
 */
package com.galririo.threesixty.ecom.feature.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 21, about us: the module's name and contact actions from the backend; the phone action
 * dials the shop's number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class AboutUsTest {

    /**
     * The backend rule provides the about-us module data, including the phone number asserted
     * below.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aboutUsShowsTheShopAndCallsIt() throws Exception {
        // The shop has to be started before a module screen can be opened.
        Shop.start();
        // Telephony is switched on in the shadow package manager, so the device reports that it
        // can place calls.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        AboutUsActivity about = Shop.open(AboutUsActivity.class, AboutUsActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "m-about", "About us", true));
        // The phone view is looked up inside the portrait layout, since that is the one these
        // assertions use.
        TextView phone = (TextView) about.findViewById(R.id.viewPortrait).findViewById(R.id.tvPhone);
        // The number arrives asynchronously, so the test waits until the text view shows it.
        Waits.until("the phone action", () -> "+31 20 555 0100".contentEquals(phone.getText()));

        about.findViewById(R.id.viewPortrait).findViewById(R.id.imvPhone).performClick();
        Intent call = Shop.next(about);
        // The call intent carries the shop's number as a tel: URI, with its spaces kept.
        assertEquals("tel:+31 20 555 0100", call.getDataString());
    }
}
