/*
 * Shows a module's HTML content in a dialog, with the module name as title and a cancel button
 * that closes it. The dialog reads the module id from its arguments, has its presenter injected
 * from the host activity's component, registers itself as the presenter's view and asks it to load
 * the module. The presenter answers through renderModuleData, which sets the title and loads the
 * content into the web view, or through showError, which shows an alert.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.terms;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.TermsView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

import javax.inject.Inject;

public class TermsDialog extends BaseDialogFragment implements TermsView {

    @Inject
    TermsPresenter mPresenter;

    @Bind(R.id.webViewAboutUs)
    WebView wvAboutUs;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    private AboutUsModuleModel mAboutUsModuleModel;

    /**
     * The module id is the only argument, stored under the "module_id" key that initData reads
     * back; a null id is stored and passed on unchanged.
     */
    public static TermsDialog newInstance(String moduleId) {
        final TermsDialog dialog = new TermsDialog();
        final Bundle extras = new Bundle();
        extras.putString("module_id", moduleId);
        dialog.setArguments(extras);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_terms;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    /**
     * setView runs before loadModule so the presenter's answer has a view to reach; when there are
     * no arguments, no module is requested and the dialog stays empty.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.setView(this);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            final String moduleId = bundle.getString("module_id");
            mPresenter.loadModule(moduleId);
        }
    }

    /**
     * The component depends on the host: the login activity supplies the my-account component and
     * the shopping cart activity the cart component. After injection the presenter is handed to
     * setLifeCyclePresenter.
     */
    @Override
    protected void setUpDagger() {
        super.setUpDagger();

        if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        }

        setLifeCyclePresenter(mPresenter);
    }

    /**
     * The model is kept for renderWebView. A null model leaves the title unchanged, but the web
     * view is still rendered.
     */
    @Override
    public void renderModuleData(AboutUsModuleModel aboutUsModuleModel) {
        mAboutUsModuleModel = aboutUsModuleModel;
        if (aboutUsModuleModel != null) {
            final String moduleName = aboutUsModuleModel.getModuleName();
            tvTitle.setText(moduleName);
        }
        renderWebView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showAlertMessage(message);
    }

    /**
     * dismissAllowingStateLoss also closes the dialog after the host has saved its state; any
     * exception it throws is only printed, and the dialog may stay open.
     */
    @OnClick(R.id.imvCancel)
    public void onCancelClick() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The web view is configured again each time content arrives. The refined HTML is then loaded
     * with a null base URL, so the page has no origin against which relative links can resolve.
     */
    private void renderWebView() {
        addDefaultUserAgent();

        wvAboutUs.setWebViewClient(new AppWebClient(getActivity(),
                new AppWebClient.Callback() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                    }
                }));
        wvAboutUs.setWebChromeClient(new WebChromeClient());
        wvAboutUs.getSettings().setJavaScriptEnabled(true);
        wvAboutUs.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvAboutUs.getSettings().setDomStorageEnabled(true);
        wvAboutUs.getSettings().setLoadWithOverviewMode(true);
        wvAboutUs.getSettings().setUseWideViewPort(true);
        final String finalHtml = HtmlUtils.refineHtmlProductDescriptionContent(mAboutUsModuleModel.getHtmlContent());
        wvAboutUs.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
    }

    /**
     * Reads the current user agent and appends the app token to it, so every call adds the token
     * once more to whatever string is already set.
     */
    private void addDefaultUserAgent() {
        final String userAgent = wvAboutUs.getSettings().getUserAgentString();
        wvAboutUs.getSettings().setUserAgentString(userAgent + " JM360-Mobile/1.0.0");
    }
}
