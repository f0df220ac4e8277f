/*
 * Shows a given HTML string in a dialog titled with the product review terms text. newInstance
 * puts the HTML into the arguments bundle, and initData reads it back and hands it to
 * renderWebView. renderWebView adds an app marker to the user agent, turns on JavaScript, DOM
 * storage and wide-viewport settings, and loads the refined HTML. renderWebView uses wvAboutUs, so
 * the view binding must have run before initData. The cancel button dismisses the dialog.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;

public class TermsReviewDialog extends BaseDialogFragment {

    /**
     * Stays null when the dialog has no arguments, and that null is then passed on to
     * HtmlUtils.refineHtmlProductDescriptionContent.
     */
    String mHtml;

    @Bind(R.id.webViewAboutUs)
    WebView wvAboutUs;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The HTML is stored in the arguments bundle under the key "html", which lets it survive the
     * fragment being recreated; initData reads the same key.
     */
    public static TermsReviewDialog newInstance(String html) {
        TermsReviewDialog dialog = new TermsReviewDialog();
        Bundle bundle = new Bundle();
        bundle.putString("html", html);
        dialog.setArguments(bundle);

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
        tvTitle.setText(getString(R.string.product_review_term_conditions));
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHtml = bundle.getString("html");
        }
        renderWebView();
    }

    @OnClick(R.id.imvCancel)
    public void onCancelClick() {
        try {
            // dismissAllowingStateLoss does not throw when the host has already saved its state,
            // and any other exception is printed and swallowed so a tap never crashes the screen.
            dismissAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void renderWebView() {
        addDefaultUserAgent();
        // The callback answers true for every URL, and its page-started and page-finished hooks do
        // nothing.
        wvAboutUs.setWebViewClient(new AppWebClient(getActivity(), new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String targetUrl) {

            }
        }));
        wvAboutUs.setWebChromeClient(new WebChromeClient());
        wvAboutUs.getSettings().setJavaScriptEnabled(true);
        wvAboutUs.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvAboutUs.getSettings().setDomStorageEnabled(true); // enable local storage
        wvAboutUs.getSettings().setLoadWithOverviewMode(true);
        wvAboutUs.getSettings().setUseWideViewPort(true);

        String finalHtml = HtmlUtils.refineHtmlProductDescriptionContent(mHtml);
        // With a null base URL the WebView uses about:blank as the origin, so relative links and
        // resources in the HTML have nothing to resolve against.
        wvAboutUs.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
    }

    private void addDefaultUserAgent() {
        String userAgent = wvAboutUs.getSettings().getUserAgentString();
        // The marker is appended to the WebView's current user agent string rather than replacing
        // it. Because the current string is read first, calling this twice on the same WebView
        // would append the marker twice.
        String customUserAgent = userAgent + " JM360-Mobile/1.0.0";
        wvAboutUs.getSettings().setUserAgentString(customUserAgent);
    }
}
