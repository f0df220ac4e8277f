package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.facebook.FacebookActivity;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.FacebookWebLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Job 12, social log in. The shop's own login offers no social sign-in, the app of a shop that
 * keeps its accounts with the platform does: a developer previews that app, "My account" shows
 * its login with Twitter, Facebook and PayPal. Twitter signs in through its stand-in (the
 * authorisation page answers with the callback and verifier) and opens the account of the
 * Twitter user; Facebook hands over to the Facebook SDK's login screen. A store hosted by the
 * platform signs in with Facebook on its own web login, whose account page the app reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class SocialLoginTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void logInWithTwitterAndFacebook() throws Exception {
        GalriRioLoginActivity login = Account.openFromPreview("Galri Rio Orders");
        View screen = login.getWindow().getDecorView();

        Account.click(screen, "Facebook");
        Intent facebook = Account.until("the Facebook login", () -> shadowOf(login).getNextStartedActivity());
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());

        Account.click(screen, "Twitter");
        WebView page = Account.until("the Twitter page", () -> Shop.dialog() == null ? null
                : (WebView) Shop.dialog().findViewById(R.id.webview));
        String authorize = Account.until("the authorisation page", () -> shadowOf(page).getLastLoadedUrl());
        allowOnTwitter(login, page, authorize);
    }

    @Test
    public void logInWithTwitterThroughAGivenAuthorisationPage() throws Exception {
        GalriRioLoginActivity login = Account.openFromPreview("Galri Rio Orders");
        // twitter4j keeps the URLs it read first in the run, so this Twitter names this backend.
        Twitter twitter = new TwitterFactory(new ConfigurationBuilder()
                .setOAuthRequestTokenURL(backend.url() + "/oauth/request_token")
                .setOAuthAuthorizationURL(backend.url() + "/oauth/authorize")
                .setOAuthAccessTokenURL(backend.url() + "/oauth/access_token")
                .setRestBaseURL(backend.url() + "/1.1/").build()).getInstance();
        twitter.setOAuthConsumer("tw-orders-key", "tw-orders-secret");
        String authorize = twitter.getOAuthRequestToken().getAuthorizationURL();

        TwitterWebFragment.newInstance(authorize, twitter)
                .show(login.getSupportFragmentManager(), TwitterWebFragment.class.getName());
        WebView page = Account.until("the Twitter page", () -> Shop.dialog() == null ? null
                : (WebView) Shop.dialog().findViewById(R.id.webview));
        Account.until("the authorisation page", () -> authorize.equals(shadowOf(page).getLastLoadedUrl()));
        allowOnTwitter(login, page, authorize);
    }

    @Test
    public void logInWithFacebookThroughTheStoresWebLogin() throws Exception {
        MagentoLoginActivity login = Account.openFromPreview("Galri Rio Store");
        Account.click(login.getWindow().getDecorView(), "Facebook");
        FacebookWebLoginActivity web = Account.openNext(login);
        WebView page = (WebView) web.findViewById(R.id.wvContent);
        // The store's page, once Facebook let the customer in, shows the account as JSON; the
        // script the app injects logs the page to the console.
        shadowOf(page).getWebChromeClient().onConsoleMessage(new ConsoleMessage("MAGIC<body><pre>"
                + "{\"account\":{\"information\":{\"id\":\"fb-77\",\"email\":\"fan@facebook.test\"}},"
                + "\"shop\":\"Galri Rio Store\"}"
                + "</pre></body>", "", 1, ConsoleMessage.MessageLevel.LOG));
        MyAccountActivity account = Account.openNext(login);
        Account.showing(Account.page(account, MyAccountFragment.class), "fan@facebook.test");
    }

    /** Twitter, once the fan allowed the app, calls back with a verifier: the fan is logged in. */
    private static void allowOnTwitter(GalriRioLoginActivity login, WebView page, String authorize)
            throws Exception {
        String token = authorize.replaceAll(".*oauth_token=([^&]*).*", "$1");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                login.getString(R.string.my_account_login_twitter_callback_url)
                        + "?oauth_token=" + token + "&oauth_verifier=v-123");
        MyAccountActivity account = Account.openNext(login);
        Account.showing(Account.page(account, MyAccountFragment.class), "Galri Fan");
    }
}
