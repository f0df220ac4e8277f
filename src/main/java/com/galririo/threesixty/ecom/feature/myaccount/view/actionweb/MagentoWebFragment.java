/*
 * Hosts an in-app WebView for account actions and reports their outcome through a presenter.
 * initDefaultData reads the arguments that newInstance stored and configures the WebView. It then
 * gives the presenter the settings and the action and asks it to check auto-login; the presenter
 * calls back into loadUrl and the success methods. On each page start an injected script logs the
 * page HTML prefixed with MAGIC, and MyWebChromeClient passes those console messages to the
 * presenter. On page finish the back/next buttons are refreshed and the page is handed to the
 * presenter, and each success callback closes the host activity 1.5 s later.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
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
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoWebView;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class MagentoWebFragment extends BaseFragment implements MagentoWebView {

    /**
     * Enabled only while the WebView has history to go back to; updateNextBackButtonsStatus keeps
     * this state.
     */
    @Bind(R.id.btnBack)
    ImageView btnBack;

    /**
     * Enabled only while the WebView has forward history; updateNextBackButtonsStatus keeps this
     * state.
     */
    @Bind(R.id.btnNext)
    ImageView btnNext;

    @Inject
    MagentoWebPresenter mPresenter;

    @Bind(R.id.wvContent)
    WebView wvContent;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    private String url;

    /**
     * Passed unchanged to the presenter's checkAutoLogin.
     */
    private boolean noSupportAutoLogin;

    ActionWeb action;

    /**
     * Stays null when the host has no business setting or no such setting inside it, and the
     * presenter then receives null.
     */
    MagentoSettingModel mMagentoSettingModel;

    /**
     * The argument keys written here must match the ones getData reads back, or the fragment gets
     * null and false values.
     */
    public static MagentoWebFragment newInstance(String url, boolean noSupportAutoLogin,
                                                 ActionWeb action) {
        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.url.key", url);
        bundle.putBoolean("com.melridex.ecom.no_support_auto_login", noSupportAutoLogin);
        bundle.putSerializable("web_action", action);

        MagentoWebFragment fragment = new MagentoWebFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_internal_webview;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come first, because mPresenter is null until the component fills it and
        // setView would fail.
        getComponent(ActionsComponent.class).inject(this);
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
        // The host activity must be a BaseActivity, or this cast throws.
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            mMagentoSettingModel = businessSettingModel.getMagentoSetting();
        }

        // getData runs first because the presenter calls below need url, noSupportAutoLogin and
        // action.
        getData();
        // The WebView is set up before checkAutoLogin, so any page the presenter loads already
        // goes through the configured clients.
        webViewSetting();
        mPresenter.setMagentoSettingModel(mMagentoSettingModel);
        mPresenter.setAction(action);
        mPresenter.checkAutoLogin(url, noSupportAutoLogin);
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
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        wvContent.loadUrl(url, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @Override
    public void showCreateAccountSuccess() {
        // The message is shown now, and postFinishActivity closes the screen 1.5 s later so the
        // message stays visible until then.
        MessageBar.showSimpleMessage(getActivity(), null, getString(R.string.my_account_created_success_message));
        postFinishActivity();
    }

    @Override
    public void showEditProfileSuccess() {
        MessageBar.showSimpleMessage(getActivity(), null, getString(R.string.my_account_profile_message_profile_update_success));
        postFinishActivity();
    }

    @Override
    public void showAddAddressSuccess() {
        // No message here; the screen only closes after the delay.
        postFinishActivity();
    }

    /**
     * Open #url in an external browser
     */
    @OnClick(R.id.btnWebExternal)
    public void onOpenWebView() {
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
        // The null check covers a click arriving while the view is not bound.
        if (wvContent != null && wvContent.canGoBack()) {
            wvContent.goBack();
        }
    }

    @OnClick(R.id.btnNext)
    public void onNextButtonClick() {
        if (wvContent != null && wvContent.canGoForward()) {
            wvContent.goForward();
        }
    }

    /**
     * If the fragment is detached when the 1500 ms delay ends, getActivity returns null, the
     * instanceof check fails and nothing closes; any other host type is also left open.
     */
    private void postFinishActivity() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (getActivity() instanceof MagentoWebActivity) {
                ((MagentoWebActivity) getActivity()).onFinishActivity();
            }
        }, 1500L);
    }

    private void webViewSetting() {
        // Cookies are removed on every setup, so no earlier web session carries into this page.
        clearCookie();
        addDefaultUserAgent();

        // API 19 and above render the WebView on a hardware layer, and older versions use a
        // software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.log("LOADURL", url);

                // Returning false lets the WebView load every URL itself; the callback only logs
                // it.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Dump the page HTML to the console, prefixed with MAGIC, for the presenter
                String js = "javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);";
                // Runs on every page start; the console output is picked up by
                // MyWebChromeClient.onConsoleMessage, which matches the MAGIC prefix.
                view.loadUrl(js, Configuration.DEFAULT_WEBVIEW_HEADER);

            }

            // Called when all page resources loaded
            @Override
            public void onPageFinished(WebView view, String url) {
                updateNextBackButtonsStatus();
                // Called after the buttons are refreshed, once per finished page, with the final
                // URL.
                mPresenter.handleWebResult(view, url);
            }
        }));

        wvContent.setWebChromeClient(new MyWebChromeClient());

        // No cache is used, so each load goes to the network.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must stay enabled for the injected console script to run.
        wvContent.getSettings().setJavaScriptEnabled(true);

        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);

        wvContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
    }

    private void addDefaultUserAgent() {
        String userAgent = wvContent.getSettings().getUserAgentString();
        // The suffix is appended to the platform's user agent rather than replacing it.
        wvContent.getSettings().setUserAgentString(userAgent + " JM360-Mobile/1.0.0");
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop the removal is asynchronous and reports its result to the callback; older
        // versions remove cookies synchronously.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    Logger.logE(this.getClass(), "Cookie removed", aBoolean);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    private void getData() {
        // Expects the arguments set by newInstance; a fragment created another way has none, and
        // this call throws.
        url = getArguments().getString("com.melridex.ecom.url.key");
        noSupportAutoLogin = getArguments().getBoolean("com.melridex.ecom.no_support_auto_login");
        action = (ActionWeb) getArguments().getSerializable("web_action");
    }

    /**
     * Runs on every finished page, so the buttons follow the WebView history after links, back and
     * forward.
     */
    private void updateNextBackButtonsStatus() {
        if (wvContent != null) {
            boolean canForward = wvContent.canGoForward();
            btnNext.setEnabled(canForward);

            boolean canBack = wvContent.canGoBack();
            btnBack.setEnabled(canBack);
        }
    }

    /*
        WebChromeClient subclass handles UI-related calls
        Note: think chrome as in decoration, not the Chrome browser
      */
    public class MyWebChromeClient extends WebChromeClient {
        // Updating the UI when the progress passed as a parameter (newProgress)
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // The bar is hidden only at 100; every lower value shows it again.
            if (newProgress == 100) {
                viewProcessing.setVisibility(View.GONE);
            } else {
                viewProcessing.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setTitleBar(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks only MAGIC messages as handled; all other console messages
            // return false and get the default handling.
            boolean isRedner = false;
            if (consoleMessage.message().startsWith("MAGIC")) {
                mPresenter.processConsoleMessage(consoleMessage);
                isRedner = true;
            }

            return isRedner;
        }
    }
}
