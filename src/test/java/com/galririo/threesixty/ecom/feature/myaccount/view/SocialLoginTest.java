package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.facebook.FacebookActivity;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 12, social log in. The shop's own login offers no social sign-in, the app of a shop that
 * keeps its accounts with the platform does: a developer previews that app, "My account" shows
 * its login with Twitter, Facebook and PayPal. Twitter signs in through its stand-in (the
 * authorisation page answers with the callback and verifier) and opens the account of the
 * Twitter user; Facebook hands over to the Facebook SDK's login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class SocialLoginTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void logInWithTwitterAndFacebook() throws Exception {
        Account.freshEventBus();
        DevelopmentActivity dev = Robolectric.buildActivity(DevelopmentActivity.class).setup().get();
        View devScreen = dev.getWindow().getDecorView();
        ((EditText) devScreen.findViewById(R.id.edtDevUsername)).setText("dev@galririo.test");
        ((EditText) devScreen.findViewById(R.id.edtDevPassword)).setText("preview123");
        devScreen.findViewById(R.id.btnDevLogin).performClick();
        Account.click(devScreen, "Galri Rio Orders");
        Activity home = Account.openNext(dev);
        Account.until("the side menu", () -> Modules.menu(home).getFirstModule());
        Shop.tap(home.findViewById(R.id.viewMyAccountWrapper));
        GalriRioLoginActivity login = Account.openNext(home);
        View screen = login.getWindow().getDecorView();

        Account.click(screen, "Facebook");
        Intent facebook = Account.until("the Facebook login", () -> shadowOf(login).getNextStartedActivity());
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());

        Account.click(screen, "Twitter");
        WebView page = Account.until("the Twitter page", () -> Shop.dialog() == null ? null
                : (WebView) Shop.dialog().findViewById(R.id.webview));
        String authorize = Account.until("the authorisation page", () -> shadowOf(page).getLastLoadedUrl());
        String token = authorize.replaceAll(".*oauth_token=([^&]*).*", "$1");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                login.getString(R.string.my_account_login_twitter_callback_url)
                        + "?oauth_token=" + token + "&oauth_verifier=v-123");
        MyAccountActivity account = Account.openNext(login);
        Account.showing(Account.page(account, MyAccountFragment.class), "Galri Fan");
    }
}
