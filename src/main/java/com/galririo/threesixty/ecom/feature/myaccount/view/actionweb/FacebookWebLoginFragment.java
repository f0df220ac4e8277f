/*
 * Shows a web login page in a WebView and turns what the page renders into a login result through
 * the injected presenter. initDefaultData configures the WebView, then hands the fragment
 * arguments and the optional settings model to the presenter, which is given this fragment as its
 * FacebookLoginWebView. On each page start, injected JavaScript logs the page HTML with a MAGIC
 * prefix; MyWebChromeClient forwards only those console messages to the presenter, and each
 * finished page goes to handleWebResult. Results come back through onLoginSuccess, which posts a
 * FacebookWebLoginEvent and closes the host activity, or through the showError and
 * showNotFoundUser dialogs.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.FacebookWebLoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.FacebookWebLoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.FacebookLoginWebView;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FacebookWebLoginFragment extends BaseFragment
        implements FacebookLoginWebView, MessageDialog.Callback {

    @Inject
    FacebookWebLoginPresenter mPresenter;

    /**
     * Stays null when the host activity has no business setting or that setting has no nested
     * model, and the presenter then receives null.
     */
    MagentoSettingModel mMagentoSettingModel;

    @Bind(R.id.wvContent)
    WebView wvContent;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * The URL travels in the fragment arguments, which survive re-creation, and initDefaultData
     * passes the whole bundle to the presenter.
     */
    public static FacebookWebLoginFragment newInstance(String baseLoginUrl) {
        Bundle bundle = new Bundle();
        FacebookWebLoginFragment fragment = new FacebookWebLoginFragment();
        bundle.putString("baseLoginUrl", baseLoginUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_facebook_webview;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ActionsComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Posts to the default EventBus but never subscribes to it.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // Do nothing
    }

    @Override
    protected void initDefaultData() {
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            mMagentoSettingModel = businessSettingModel.getMagentoSetting();
        }
        // The WebView settings and clients are installed before the presenter gets the arguments,
        // so any page loaded after that is already handled by these clients.
        webViewSetting();
        mPresenter.parserData(getArguments());
        mPresenter.setMagentoSettingModel(mMagentoSettingModel);
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Hides the page behind the dialog; this fragment is passed as the dialog callback, so
        // confirming it reaches onClickOK and closes the host activity.
        wvContent.setVisibility(View.INVISIBLE);
        MessageDialog messageDialog = MessageDialog.newInstance(getContext(),
                message, null, false, this);
        messageDialog.show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void loadUrl(String url) {
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        wvContent.loadUrl(url, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @Override
    public void onLoginSuccess(String userId, String userEmail) {
        FacebookWebLoginEvent facebookWebLoginEvent = new FacebookWebLoginEvent(userId, userEmail);
        // Posted before the activity finishes, so subscribers still receive the user id and email
        // while this screen closes.
        EventBus.getDefault().post(facebookWebLoginEvent);
        postFinishActivity();
    }

    @Override
    public void showNotFoundUser() {
        MessageDialog messageDialog = MessageDialog.newInstance(getContext(),
                "User Not found", null, false, null);
        messageDialog.show();
        wvContent.stopLoading();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webViewSetting() {
        // Cookies are cleared first so the login page does not pick up an earlier web session;
        // from API 21 on the removal runs asynchronously and only reports back through the
        // callback.
        clearCookie();
        addDefaultUserAgent();

        // Hardware layers on API 19 and later, software layers below that.
        if (Build.VERSION.SDK_INT >= 19) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.log("LOADURL", url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs script that writes the html element's innerHTML to the console prefixed
                // with MAGIC, which onConsoleMessage then picks out.
                view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);",
                        Configuration.DEFAULT_WEBVIEW_HEADER);
            }

            @Override
            public void onPageFinished(WebView view, String targetUrl) {
                mPresenter.handleWebResult(view, targetUrl);
            }
        }));
        wvContent.setWebChromeClient(new MyWebChromeClient());
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be enabled for the console script injected in onPageStarted to run.
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
    }

    /**
     * Appends a fixed app token to the WebView's own user agent, keeping the original string in
     * front so pages still see the normal browser agent.
     */
    private void addDefaultUserAgent() {
        String userAgent = wvContent.getSettings().getUserAgentString();

        wvContent.getSettings().setUserAgentString(userAgent
                + " "
                + "JM360-Mobile/1.0.0");
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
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

    /**
     * Inner, non-static class so it can reach the fragment's loading view, title bar and
     * presenter.
     */
    public class MyWebChromeClient extends WebChromeClient {
        public MyWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Any value below 100 shows the loading view again, so a new navigation brings it back
            // after an earlier page hid it at 100.
            if (newProgress == 100) {
                hideLoading();
            } else {
                showLoading();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setTitleBar(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Messages with the MAGIC prefix are consumed by returning true and go to the
            // presenter; any other message returns false and is left to default handling.
            if (consoleMessage.message().startsWith("MAGIC")) {
                mPresenter.processConsoleMessage(consoleMessage);

                return true;
            }
            return false;
        }
    }

    private void postFinishActivity() {
        // Assumes the host is FacebookWebLoginActivity; any other host makes this cast throw.
        FacebookWebLoginActivity activity = (FacebookWebLoginActivity) getActivity();
        activity.onFinishActivity();
    }

    @Override
    public void onClickOK() {
        postFinishActivity();
    }
}
