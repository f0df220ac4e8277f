/*
 * Shows the store's sign-up page in a WebView with back, forward and open-in-browser controls.
 * setUpDagger injects the presenter and attaches this view to it. initDefaultData sets up the
 * toolbar and title, passes the business setting on, configures the web view and then calls
 * register, after which loadUrl shows a page. Page start and finish events drive the progress bar
 * and the enabled state of the back and next buttons.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedRegisterView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

/**
 * Sign-up on the store's own page, shown in a web view with back and forward buttons.
 */
public class LightSpeedSignUpFragment extends BaseFragment implements LightSpeedRegisterView {

    @Bind(R.id.wvContent)
    WebView wvContent;
    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.btnNext)
    ImageView btnNext;

    @Inject
    LightSpeedRegisterPresenter mPresenter;

    /**
     * The last URL passed to loadUrl with its scheme added; null until the first load.
     */
    private String mUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light_speed_forgot_password;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        // The view is attached right after injection, before initDefaultData calls register.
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
        // The toolbar change only applies when hosted by MagentoLoginActivity; any other host
        // keeps its toolbar.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLightSpeedRegister();
        }
        setTitleBar(R.string.my_account_action_register);
        // Without a base activity, the business setting is not passed to the presenter.
        if (getBaseActivity() != null) {
            mPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
        // The web view is configured before register, so a page loaded after it already uses the
        // client and settings.
        setUpWebView();
        mPresenter.register();
    }

    @Override
    public void loadUrl(String url) {
        mUrl = url.startsWith("http") ? url : "http://" + url;
        wvContent.loadUrl(mUrl, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @OnClick(R.id.btnOpenBrowser)
    public void onOpenBrowser() {
        // Does nothing before the first page load.
        if (mUrl == null) {
            return;
        }
        try {
            // An implicit view intent lets the system choose the app that opens the page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
        } catch (ActivityNotFoundException e) {
            // With no app able to open the link, the failure is shown as an error bar.
            showError(e.getMessage());
        }
    }

    @OnClick(R.id.btnBack)
    public void onBackButtonClick() {
        // Checks wvContent for null because unbind clears it, and only steps back when history
        // allows.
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

    @Override
    public void showLoading() {
        viewProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    private void setUpWebView() {
        wvContent.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each link itself, so navigation stays
                // inside the fragment.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                // Buttons are refreshed after each page, so they are enabled only when history
                // exists in that direction.
                btnNext.setEnabled(wvContent.canGoForward());
                btnBack.setEnabled(wvContent.canGoBack());
            }
        }));
        wvContent.setWebChromeClient(new WebChromeClient());
        // Pages are always loaded from the network, never from the cache.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is enabled; overview mode and wide viewport make the page fit the screen
        // width.
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
    }
}
