/*
 * Shows a Twitter authorization page in a WebView inside a dialog and passes the OAuth verifier
 * found in a redirect URL to the presenter. The fragment can be started in two ways: with a URL
 * and a Twitter object, the page is rendered at once; with an app key and secret, the presenter is
 * asked to set up Twitter itself. setUpDagger injects mPresenter and registers this fragment as
 * its view, and initData relies on that presenter. When the presenter reports success, one of two
 * login events is posted on the event bus, chosen by the login-to-use-app flag, and the dialog is
 * dismissed.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TwitterWebView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import twitter4j.Twitter;

public class TwitterWebFragment extends BaseDialogFragment implements TwitterWebView {

    @Inject
    TwitterWebPresenter mPresenter;

    @Bind(R.id.webview)
    WebView webView;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Argument keys for the key-and-secret factories; the URL-based factory uses its own literal
     * keys instead.
     */
    private static final String APP_KEY = "APP_KEY";
    private static final String APP_SECRET = "APP_SECRET";
    private static final String OAUTH_VERIFIER = "oauth_verifier";
    private static final String LOGIN_TO_USE_APP = "LOGIN_TO_USE_APP";

    /**
     * Lets onPageFinished send the verifier only once, until onLoginError clears it.
     */
    private boolean isAuthorized = false;
    /**
     * initData reads this from the arguments, and it decides which event onLoginSuccess posts.
     */
    private boolean mLoginToUseApp = false;

    public static TwitterWebFragment newInstance(String url,
                                                 Twitter twitter) {

        TwitterWebFragment fragment = new TwitterWebFragment();

        Bundle bundle = new Bundle();
        bundle.putString("this.is.twitter.url", url);
        // The Twitter object goes into the arguments as a Serializable so that initData can hand
        // it to the presenter.
        bundle.putSerializable("this.is.twitter.object", twitter);

        fragment.setArguments(bundle);

        return fragment;
    }

    public static TwitterWebFragment newInstance(String key, String secret) {

        TwitterWebFragment fragment = new TwitterWebFragment();

        Bundle bundle = new Bundle();
        bundle.putString(APP_KEY, key);
        // The secret is a String, so storing it with putSerializable still lets initData read it
        // with getString.
        bundle.putSerializable(APP_SECRET, secret);

        fragment.setArguments(bundle);

        return fragment;
    }

    public static TwitterWebFragment newInstance(String key, String secret,
                                                 boolean loginToUseApp) {

        TwitterWebFragment fragment = new TwitterWebFragment();

        Bundle bundle = new Bundle();
        bundle.putString(APP_KEY, key);
        bundle.putSerializable(APP_SECRET, secret);
        // The boxed Boolean stored here is read back by getBoolean in initData.
        bundle.putSerializable(LOGIN_TO_USE_APP, loginToUseApp);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twitter_webview;
    }

    @Override
    protected void setUpDagger() {

        // All three accepted host types inject from the same MyAccountComponent.
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof GalriRioLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }

        // Registers this fragment as the TwitterWebView that the presenter reports back to.
        mPresenter.setView(this);
    }

    @Override
    protected void initData() {

        Bundle bundle = getArguments();

        if (bundle != null) {

            String appKey = bundle.getString(APP_KEY);
            String appSecret = bundle.getString(APP_SECRET);
            // If the flag is absent it defaults to false, which leads to the plain LOGIN_SUCCESS
            // event.
            mLoginToUseApp = bundle.getBoolean(LOGIN_TO_USE_APP, false);
            String url = bundle.getString("this.is.twitter.url");

            if (url != null) {
                // The page was asked for with this Twitter, which the verifier must go back to.
                mPresenter.setTwitter((Twitter) bundle.getSerializable("this.is.twitter.object"));
                renderAuthUrl(url);
            } else {
                // With no URL, the presenter gets the app key and secret to set up Twitter on its
                // own.
                mPresenter.setUpTwitter(appKey, appSecret);
            }

        }

    }

    @Override
    public void showLoading() {
        viewProcessing.show2 ();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide ();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity as the context, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void renderAuthUrl(String url) {

        // The client is set before loading so that the callback redirect reaches MyWebClient.
        webView.setWebViewClient(new MyWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Caching is turned off so every sign-in fetches the page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        String urlToLoad = url;

        if (urlToLoad != null && !urlToLoad.startsWith("http")) {
            urlToLoad = "http://" + urlToLoad;
        }

        webView.loadUrl(urlToLoad);
    }

    @Override
    public void onLoginSuccess() {

        if (mLoginToUseApp) {
            mEventBus.post(LoginEvent.USER_LOGIN_TO_USE_APP_SUCCESS);
        } else {
            mEventBus.post(LoginEvent.LOGIN_SUCCESS);
        }

        // The event is posted first and then the dialog closes.
        dismiss();
    }

    @Override
    public void onLoginError() {
        // Clearing the guard lets a later page carrying oauth_verifier start another attempt.
        isAuthorized = false;
    }

    public class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Above API level 10, a URL containing the callback string is consumed here: its
            // verifier query parameter goes to the presenter, and returning true stops the WebView
            // from loading it. Other URLs return false and load normally.
            if (android.os.Build.VERSION.SDK_INT > 10) {
                boolean isProcessed = false;

                if (url
                        .contains(getResources().getString(R.string.my_account_login_twitter_callback_url))) {
                    Uri uri = Uri.parse(url);
                    String oauth_verifier = uri
                            .getQueryParameter(getResources().getString(
                                    R.string.my_account_login_twitter_oauth_verifier));

                    mPresenter.getUserInfo(oauth_verifier);
                    isProcessed = true;
                }

                return isProcessed;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // This is a second route to the verifier, through any finished page whose URL contains
            // oauth_verifier. The parameter itself is looked up by the name in the string
            // resource, not by the OAUTH_VERIFIER constant.
            if (url.contains(OAUTH_VERIFIER)) {

                if (!isAuthorized) {
                    isAuthorized = true;

                    Uri uri = Uri.parse(url);
                    String oauth_verifier = uri
                            .getQueryParameter(getResources().getString(
                                    R.string.my_account_login_twitter_oauth_verifier));

                    mPresenter.getUserInfo(oauth_verifier);
                }
            }

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

}
