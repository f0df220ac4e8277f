/*
 * Shows a forgot-password web page inside a WebView, using a URL the presenter supplies through
 * loadUrl. setUpDagger injects the presenter and attaches this view. initDefaultData then adjusts
 * the toolbar and title, hands the business setting to the presenter, and configures the WebView
 * before calling register, so the WebView is ready before the presenter starts. The last loaded
 * URL is kept for the open-in-browser button. The back and next buttons follow the WebView history
 * after each page finishes, and the progress bar follows load progress.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class LightSpeedForgotPasswordFragment extends BaseFragment implements LightSpeedForgotPasswordView {

    @Bind(R.id.wvContent)
    WebView wvContent;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    @Inject
    LightSpeedForgotPasswordPresenter mPresenter;

    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.btnNext)
    ImageView btnNext;

    /**
     * Normalized URL from the most recent loadUrl call; it stays null until loadUrl has run.
     */
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light_speed_forgot_password;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first, because mPresenter is null until the component fills it in
        // and setView is called on it.
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        setTitleBar(getString(R.string.forgot_password_text));

        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        // The presenter is given the setting only when it carries a Magento part; otherwise
        // setBusinessSetting is never called.
        if (null != businessSettingModel && null != businessSettingModel.getMagentoSetting()) {
            mPresenter.setBusinessSetting(businessSettingModel);
        }

        // Cookies, user agent and clients are set up here so they are in place before register
        // lets the presenter load a page.
        webViewSetting();

        mPresenter.register();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void loadUrl(String url) {
        String fullUrl = url;
        if (!url.startsWith("http")) {
            fullUrl = "http://" + url;
        }
        // The normalized form is stored so the open-in-browser button opens the same address the
        // WebView shows.
        this.url = fullUrl;
        wvContent.loadUrl(fullUrl, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @OnClick(R.id.btnOpenBrowser)
    public void onOpenWebView() {
        // Applies the same normalization as loadUrl; after loadUrl has run, url already starts
        // with "http" and this changes nothing.
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        // If no installed app can handle the view intent, the exception is caught and only its
        // stack trace is printed, so the user sees nothing happen.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
        // Moves back only when the WebView has earlier history; otherwise the tap does nothing.
        if (wvContent != null && wvContent.canGoBack()) {
            wvContent.goBack();
        }
    }

    @OnClick(R.id.btnNext)
    public void onNextButtonClick() {
        // Moves forward only when there is forward history, mirroring the back button.
        if (wvContent != null && wvContent.canGoForward()) {
            wvContent.goForward();
        }
    }

    private void webViewSetting() {
        // Cookies are cleared before any page loads, so the page starts without a stored session.
        clearCookie();
        addDefaultUserAgent();
        // Uses hardware layer rendering from KitKat on and software rendering on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every clicked link itself instead of
                // passing it to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String targetUrl) {
                // Refreshes the enabled state of back and next after each page finishes, because a
                // finished load is when the history may have changed.
                updateNextBackButtonsStatus();
            }
        }));
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden only at exactly 100 and shown for every other value, so it
                // reappears when the next navigation begins.
                if (newProgress == 100)
                    viewProcessing.setVisibility(View.GONE);
                else
                    viewProcessing.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Turns off caching so the page is always fetched fresh, enables JavaScript, fits the page
        // to the screen width using overview mode with a wide viewport, and allows pinch zoom.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
    }

    private void addDefaultUserAgent() {
        // Adds the app suffix to the agent string the settings hold now, so each call to this
        // method adds one more copy.
        String userAgent = wvContent.getSettings().getUserAgentString();
        wvContent.getSettings().setUserAgentString(userAgent + " JM360-Mobile/1.0.0");
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21 cookies are removed with a callback that logs the result; older releases use
        // the call that takes no callback.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    Logger.logE(getClass(), "Cookie removed", aBoolean);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    private void updateNextBackButtonsStatus() {
        // Each button is enabled only when the WebView has history in its direction, e.g. a first
        // page with no history disables both.
        if (null != wvContent) {
            boolean canGoNext = wvContent.canGoForward();
            btnNext.setEnabled(canGoNext);
            boolean canGoBack = wvContent.canGoBack();
            btnBack.setEnabled(canGoBack);
        }
    }
}
