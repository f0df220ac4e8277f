/*
 * Hosts a WebView for one URL. The URL, title and auto-login flag arrive through the arguments set
 * by newInstance. initDefaultData reads those arguments, configures the WebView, and then passes
 * the store setting, URL and flag to SimpleWebPresenter. Through the SimpleWebView callbacks the
 * presenter can call loadUrl. Page events from the web clients drive the progress bar, the title
 * bar and the enabled state of the back and forward buttons. Some URLs are sent to outside apps
 * instead of being loaded here.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;
import com.melridex.common.JmConstants;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class SimpleWebFragment extends BaseFragment implements SimpleWebView {

    /**
     * Navigation to any URL that contains this string opens outside the WebView, and the host
     * activity keeps running.
     */
    public static final String URL_SALESIQ ="https://salesiq.zohopublic.com/examplestore/drawchat.ls";

    /**
     * Receives copies of the URL and label in getData, under the same keys as the arguments.
     */
    private Intent mIntent = new Intent();
    private String url;
    private String moduleName;
    private boolean noSupportAutoLogin;

    @Inject
    SimpleWebPresenter mPresenter;

    @Bind(R.id.wvContent)
    WebView wvContent;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.btnNext)
    ImageView btnNext;

    /**
     * Stays null when the activity has no business setting or that setting has no store setting.
     * It is passed to checkAutoLogin either way.
     */
    MagentoSettingModel mMagentoSettingModel;

    public static SimpleWebFragment newInstance(String url, String moduleName, boolean noSupportAutoLogin) {
        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.url.key", url);
        bundle.putString("com.melridex.ecom.title_key", moduleName);
        bundle.putBoolean("com.melridex.ecom.no_support_auto_login", noSupportAutoLogin);
        SimpleWebFragment fragment = new SimpleWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_internal_webview;
    }

    @Override
    protected void setUpDagger() {
        // The component comes from the host activity, so this fragment needs an activity that
        // provides an ActionsComponent. The presenter gets this view right after injection.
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
        BusinessSettingModel businessSettingModel = ((BaseActivity)getActivity()).getBusinessSetting();
        if (businessSettingModel != null && businessSettingModel.getMagentoSetting() != null) {
            mMagentoSettingModel = businessSettingModel.getMagentoSetting();
        }

        // getData has to run first because the title handler reads moduleName and the auto-login
        // check reads url. The WebView is configured before the presenter can trigger a load, so
        // any page loads with cookies already cleared and the clients attached.
        getData();
        webViewSetting();

        // Handle autologin
        mPresenter.checkAutoLogin(mMagentoSettingModel, url, noSupportAutoLogin);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The WebView is paused and resumed along with the fragment, which stops and restarts its
        // processing while the fragment is not in the foreground. The null check covers a view
        // that was never bound.
        if (wvContent != null) {
            wvContent.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (wvContent != null) {
            wvContent.onPause();
        }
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
            url = String.format("http://%s", url);
        }
        wvContent.loadUrl(url, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @OnClick(R.id.llPageContact)
    public void onOpenWebView() {
        if (!url.startsWith("http")) {
            url = String.format("http://%s", url);
        }

        // When no app can handle ACTION_VIEW, the exception is only printed, and the user sees
        // nothing.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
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

    private void webViewSetting() {
        clearCookie();
        addDefaultUserAgent();
        // The WebView is drawn in a hardware layer from KitKat onward and in a software layer on
        // older versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            wvContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true stops the WebView from loading the URL, and false lets it load as
                // usual.
                boolean handled = true;
                // Handle the custom twitter URL scheme
                if (url.startsWith("twitter")) {
                    Uri uri = Uri.parse(url);
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            uri));
                    getActivity().finish();
                } else if(url.contains(URL_SALESIQ)) {
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent3);
                } else {
                    handled = false;
                }

                return handled;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String targetUrl) {
                // Runs after every finished page, so the arrow buttons follow the WebView's
                // history.
                updateNextBackButtonsStatus();
            }
        }));

        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar is hidden only at exactly 100. Any lower value shows it again, including
                // the start of the next page.
                if (newProgress == 100) {
                    viewProcessing.setVisibility(View.GONE);
                } else {
                    viewProcessing.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A module name given in the arguments always wins over the page's own title. When
                // both are empty, the title bar is left as it was.
                if (!TextUtils.isEmpty(moduleName)) {
                    setTitleBar(moduleName);
                } else if (!TextUtils.isEmpty(title)) {
                    setTitleBar(title);
                }
            }
        });
        // The cache is never used, so every load goes to the network. Overview mode together with
        // a wide viewport zooms the page out to fit its width.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);

        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setSupportZoom(true);
    }

    private void addDefaultUserAgent() {
        String userAgent = wvContent.getSettings().getUserAgentString();
        // The app token is appended after a space to the WebView's existing user-agent string, and
        // nothing in it is replaced.
        wvContent.getSettings().setUserAgentString(userAgent + " JM360-Mobile/1.0.0");
    }

    /**
     * Cookies are cleared only when a business setting exists and its app type is not GALRIRIO. From
     * Lollipop the removal is asynchronous and its result is only logged.
     */
    private void clearCookie() {
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            JmConstants.AppType appType = businessSettingModel.getAppType();
            if (appType != JmConstants.AppType.GALRIRIO) {
                // CookieManager is a single instance for the whole process, so clearing it affects
                // every WebView in the app.
                CookieManager cookieManager = CookieManager.getInstance();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean aBoolean) {
                            Logger.logE(getClass(), "Cookie removed", aBoolean);
                        }
                    });
                } else {
                    //noinspection deprecation
                    cookieManager.removeAllCookie();
                }
            }
        }
    }

    private void getData() {
        url = getArguments().getString("com.melridex.ecom.url.key");
        // This label key differs from the ones newInstance writes. When the key is absent the
        // value is null, and mIntent receives that null.
        String label = getArguments().getString("com.melridex.ecom.label.key");
        moduleName = getArguments().getString("com.melridex.ecom.title_key");
        noSupportAutoLogin = getArguments().getBoolean("com.melridex.ecom.no_support_auto_login");

        mIntent.putExtra("com.melridex.ecom.url.key", url);
        mIntent.putExtra("com.melridex.ecom.label.key", label);
    }

    private void updateNextBackButtonsStatus() {
        if (wvContent != null) {
            boolean canGoForward = wvContent.canGoForward();
            // A button is enabled only when the WebView has history in its direction.
            btnNext.setEnabled(canGoForward);

            boolean canGoBack = wvContent.canGoBack();
            btnBack.setEnabled(canGoBack);
        }
    }
}
