/*
 * Fragment that runs a payment page inside a web view and passes page activity to an injected
 * presenter, which drives it back through the CheckoutResultView callbacks. initDefaultData
 * configures the web view, gives the presenter the fragment arguments and this view, then starts
 * it. On each page start the web client shows a spinner with a ten second cap and injects a script
 * that logs the page HTML with a "MAGIC" prefix. The chrome client forwards such console lines to
 * the presenter, and finished pages go to handleWebResult. Plain string EventBus messages start
 * card scanning through CardIOActivity or close the activity.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;

import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import im.delight.android.webview.AdvancedWebView;

import io.card.payment.CardIOActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated public class MagentoWebPaymentFragment extends BaseFragment
        implements CheckoutResultView {

    private static final String TAG = MagentoWebPaymentFragment.class.getSimpleName();

    /**
     * Filled by setUpDagger; every presenter call below depends on that injection having run.
     */
    @Inject MagentoWebPaymentPresenter magentoWebPaymentPresenter;

    @Bind(R.id.magento_web_payment) AdvancedWebView mWebView;
    @Bind(R.id.viewProcessing) ProcessingView mProcessingView;

    /**
     * Shared by all page loads; only one delayed hide is pending at any time, because each page
     * start removes the previous one.
     */
    Handler handler = new Handler();

    @Override protected int getLayoutId() {
        return R.layout.fragment_magento_web_payment;
    }

    @Override protected void setUpDagger() {
        // Must run before initDefaultData, otherwise magentoWebPaymentPresenter is still null
        // there.
        getComponent(CheckoutComponent.class).inject(this);
    }

    @Override protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override protected Presenter getPresenter() {
        return magentoWebPaymentPresenter;
    }

    @Override protected void initUI() {
        ((BaseActivity) getActivity()).setBackFromView(
                BackedViews.MAGENTO_PROCESSING_PAYMENT);
        setTitleBar(getString(R.string.checkout_message_process_payment));
    }

    @Override protected void initDefaultData() {
        hideLoading();

        // The clients and settings are installed before the presenter is started, so the first
        // page it loads already gets the script injection and console forwarding.
        webViewSetting();
        magentoWebPaymentPresenter.processBundleData(getArguments());
        magentoWebPaymentPresenter.setView(this);
        magentoWebPaymentPresenter.startLoad();
    }

    @Override public void displayShowCaseView() {
        // Empty
    }

    @Override public void onShowSuccessView(String orderId, boolean canRegisteredUser) {
        // Posted on the default bus; other subscribers handle the success screen.
        EventBus.getDefault().post(
                new PaymentSuccessEvent(orderId, canRegisteredUser, 1));
    }

    @Override public void showCompleteDialog(Boolean cartIsEmpty) {
        // Empty
    }

    @Override public void notifyShoppingCartChanged() {
        // Empty
    }

    @Override public void onFinishCheckout() {
        // Empty
    }

    @Override public void showDialogMessage(String message) {
        // Empty
    }

    @Override public void loadWebView(String url) {
        // Every presenter-requested load carries the shared default headers, as does the injected
        // script in onPageStarted.
        mWebView.loadUrl(url, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @Override
    public void evaluateJavascript(String jUrl, ValueCallback<String> resultCallback) {
        // Relies on JavaScript being enabled in webViewSetting.
        mWebView.evaluateJavascript(jUrl, resultCallback);
    }

    @Override public void showLoading() {
        mProcessingView.show();
    }

    @Override public void hideLoading() {
        mProcessingView.hide();
    }

    @Override public void showTestView() {
        // Empty
    }

    @Override public void stopLoading() {
        // Empty
    }

    @Override public void showError(String message) {
        super.showToastMessage(message);
    }

    @Override public Context getContext() {
        // Returns the host activity, so this is null while the fragment is detached.
        return getActivity();
    }

    @Override public void showScanCard(boolean isShow) {
        // The two strings go out on the same bus this fragment listens to, but onEvent(String)
        // ignores both values.
        if (isShow) {
            EventBus.getDefault().post("show_scan_icon");
        } else {
            EventBus.getDefault().post("hide_scan_icon");
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // Any result code reaches the presenter, including a cancelled scan, in which case
            // data may carry no card.
            magentoWebPaymentPresenter.processCardResultData(data);
        }
    }

    public void onBackClicked() {
        // Back navigation does not pop directly; the presenter shows a confirmation dialog
        // instead.
        magentoWebPaymentPresenter.showConfirmDialog();
    }

    @Subscribe
    public void onEvent(String msg) {
        // Comparison ignores case, so "SHOW_SCAN_CARD" also opens the scanner.
        if (msg.equalsIgnoreCase("show_scan_card")) {
            Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);

            // The scanner asks for expiry and CVV but skips the postal code.
            scanIntent.putExtra("io.card.payment.requireExpiry", true);
            scanIntent.putExtra("io.card.payment.requireCVV", true);
            scanIntent.putExtra("io.card.payment.requirePostalCode", false);

            // The scan result comes back in onActivityResult with request code 10
            startActivityForResult(scanIntent, 10);
        } else if (msg.equalsIgnoreCase("finish_check_out_activity")) {
            // The cart request is posted before finish so it goes out while the activity still
            // exists.
            EventBus.getDefault().post("goto_shopping_cart");
            getActivity().finish();
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        switch (event) {
            // Only CLEAR_SHOPPING_CART is handled; every other CheckoutEvent value falls through
            // and is ignored.
            case CLEAR_SHOPPING_CART:
                clearShoppingCart();
                break;
        }
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        EventBus.getDefault().post("hide_scan_icon");
    }

    private void webViewSetting() {
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebClient());
        // Clearing the cache, including disk files, and the history keeps no pages from earlier
        // payment sessions.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        // Required for the injected console.log script and for evaluateJavascript.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport, desktop-width payment pages are scaled to fit the
        // screen.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Lets page scripts open windows without a user gesture.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
    }

    private void clearShoppingCart() {
        magentoWebPaymentPresenter.clearShoppingCart();
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Logged through Logger.logE under the chrome client's class, not TAG.
            if (!consoleMessage.message().startsWith("MAGIC")) {
                Logger.logE(getClass(), "Magento message", consoleMessage.message());
            }
            // Every console line except the full-page HTML dumps is logged, but only lines starting
            // with "MAGIC" are passed on and consumed by returning true. If mWebView has been
            // unbound, an empty URL is passed; a null page URL becomes "null".
            boolean result = false;
            if (consoleMessage.message().startsWith("MAGIC")) {
                result = true;
                magentoWebPaymentPresenter.processConsoleMessage(consoleMessage,
                        mWebView == null ? "" : String.valueOf(mWebView.getUrl()));
            }

            return result;
        }
    }

    public class MyWebClient extends WebViewClient {

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every navigation, including payment redirects, inside
            // mWebView.
            return false;
        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            // Example: a page starting at 0 s schedules a hide at 10 s; a redirect at 4 s cancels
            // it and schedules one at 14 s.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> mProcessingView.hide(), 10000);
            super.onPageStarted(view, url, favicon);
            // The script logs the document HTML behind a "MAGIC" prefix, and MyWebChromeClient
            // hands that console line to the presenter.
            view.loadUrl(
                    "javascript:console.log('MAGIC'+document.getElementsByTagName("
                            + "'html')[0].innerHTML);", Configuration.DEFAULT_WEBVIEW_HEADER);
        }

        @Override public void onPageFinished(WebView view, String targetUrl) {
            super.onPageFinished(view, targetUrl);
            // Hides the spinner before the presenter inspects the finished URL; the pending ten
            // second hide stays scheduled and is harmless.
            hideLoading();
            magentoWebPaymentPresenter.handleWebResult(view, targetUrl);
        }

        @Override public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        // Error handling
        @Override public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Clears the spinner on a load error so the user is not left waiting for the timeout.
            hideLoading();
        }

        // MISC
        @Override public void onFormResubmission(WebView view, Message dontResend,
                Message resend) {
            // Repeats form POST submissions without asking the user.
            resend.sendToTarget();
        }

        // SSL certificate handling
        @Override public void onReceivedSslError(WebView view, SslErrorHandler handler,
                SslError error) {
            // The default WebViewClient handling cancels the load, so the page is not shown; the
            // user only sees a toast.
            super.onReceivedSslError(view, handler, error);
            hideLoading();
            showError(getString(R.string.prompt_error_ssl_cert_invalid));
        }
    }
}
