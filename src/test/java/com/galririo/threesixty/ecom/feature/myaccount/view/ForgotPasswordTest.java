/*
 * Three Robolectric tests drive the forgot-password form reached from a login screen: each types
 * an e-mail, taps submit and waits until the message read with Shop.message on the login activity
 * holds the expected words. The first and third open the shop-store login from the side menu; the
 * second reaches a previewed app's login through the developer screen. The last two switch real
 * view animations on for their steps and switch them off again in a finally block, because the
 * setting is static on ShadowView and would otherwise stay on after the test.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.junit.Assert.assertTrue;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;

/**
 * Job 14, forgot password: from the login, an unknown e-mail address is refused by the shop,
 * a customer's address gets the reset link; the app can be left while that message shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class ForgotPasswordTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void askForAResetLink() throws Exception {
        // The type argument is taken from the variable, so if the menu opens another screen the
        // assignment fails with a ClassCastException.
        MagentoLoginActivity login = Account.openFromMenu();
        Account.click(login.getWindow().getDecorView(), "Forgot password?");
        // page waits until the fragment is resumed and its view is shown, so typing starts only
        // once the form is on screen.
        View form = Account.page(login, MagentoForgotPasswordFragmentV2.class);

        Account.type(form, R.id.edtEmail, "nobody@galririo.test");
        Shop.tap(form.findViewById(R.id.btnSubmit));
        // The message is read again at each step of the wait, and Account.until runs the app's
        // clock 50 ms between checks.
        Account.until("the refusal", () -> Shop.message(login).toString().contains("no account"));

        // a space left after the address, as a keyboard's suggestion leaves it, is no fault
        Account.type(form, R.id.edtEmail, "ana@galririo.test ");
        // The same form is submitted again; nothing is reopened between the two attempts.
        Shop.tap(form.findViewById(R.id.btnSubmit));
        // The check passes whether or not the message repeats the trailing space, since it only
        // looks for the address as a substring.
        Account.until("the link sent", () -> Shop.message(login).toString().contains("ana@galririo.test"));
    }

    @Test
    public void leaveTheAppWhileTheLinkSentShows() throws Exception {
        // The returned screen is cast to GalriRioLoginActivity, the login this previewed app
        // opens.
        GalriRioLoginActivity login = Account.openFromPreview("Galri Rio Orders");
        Account.click(login.getWindow().getDecorView(), "Forgot password?");
        View form = Account.page(login, GalriRioForgotPasswordFragmentV2.class);
        Account.type(form, R.id.edtEmail, "ana@galririo.test");
        // the message runs as on a phone: drawing starts it, and its end is posted
        ShadowView.setUseRealViewAnimations(true);
        try {
            Shop.tap(form.findViewById(R.id.btnSubmit));
            // Waits.until is called directly here, so unlike Account.until it does not advance the
            // clock by 50 ms before each check.
            Waits.until("the link sent", () -> Shop.message(login).toString().contains("ana@galririo.test"));
            View screen = login.getWindow().getDecorView();
            // The bitmap takes the decor view's measured size; createBitmap throws for a zero
            // width or height, so the screen must already be laid out.
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

            // the app goes to the background while the message shows: paused, its state saved
            Instrumentation phone = InstrumentationRegistry.getInstrumentation();
            // Pause comes before saving state, the order a backgrounded activity goes through.
            phone.callActivityOnPause(login);
            phone.callActivityOnSaveInstanceState(login, new Bundle());
            // Posted work runs after the state is saved, including the message's end; the test
            // makes no assertion and passes as long as nothing there throws.
            Shop.settle(500);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    @Test
    public void theLinkSentMessageReplacingARefusalKeepsTheFormItsTime() throws Exception {
        MagentoLoginActivity login = Account.openFromMenu();
        Account.click(login.getWindow().getDecorView(), "Forgot password?");
        View form = Account.page(login, MagentoForgotPasswordFragmentV2.class);
        View screen = login.getWindow().getDecorView();
        ShadowView.setUseRealViewAnimations(true);
        try {
            Account.type(form, R.id.edtEmail, "nobody@galririo.test");
            Shop.tap(form.findViewById(R.id.btnSubmit));
            Account.until("the refusal", () -> Shop.message(login).toString().contains("no account"));
            // Drawing starts the refusal's animation, so it is still running when the corrected
            // address is submitted.
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

            // corrected at once, while the refusal still shows
            Account.type(form, R.id.edtEmail, "ana@galririo.test");
            Shop.tap(form.findViewById(R.id.btnSubmit));
            Account.until("the link sent", () -> Shop.message(login).toString().contains("ana@galririo.test"));
            Shop.settle(500);
            // After the settle, the forgot-password fragment must still be held by the manager:
            // the screen has not gone back to the login.
            assertTrue(login.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof MagentoForgotPasswordFragmentV2));
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }
}
