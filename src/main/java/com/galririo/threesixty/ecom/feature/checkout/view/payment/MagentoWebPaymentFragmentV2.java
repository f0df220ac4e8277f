/*
 * Shows the web checkout payment page in a WebView and serves as the view that
 * MagentoWebPaymentPresenter drives. initDefaultData configures the WebView and gives the
 * presenter its settings and arguments, then starts loading. After each page finishes, MyWebClient
 * injects a script whose "MAGIC" console output MyWebChromeClient forwards to the presenter, which
 * answers through the CheckoutResultView methods here. MyWebClient also sends bank-app and Klarna
 * terms URLs to external apps or a dialog. Outcomes and navigation go out on the default EventBus,
 * including string events such as "show_scan_card" that start card scanning, whose result comes
 * back through onActivityResult.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.action.MyAdvancedWebView;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoConfirmationDialogV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoPaymentCompleteDialogV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.utils.checkout.BankAppsUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.card.payment.CardIOActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoWebPaymentFragmentV2 extends BaseFragment implements CheckoutResultView,
        MagentoConfirmationDialogV2.Callback {
    private final static String TAG = MagentoWebPaymentFragmentV2.class.getSimpleName();
    private static final String SNSBANK_ERROR = "nl-snsbank-ideal:";

    @Bind(R.id.magento_web_payment)
    MyAdvancedWebView mWebView;

    @Bind(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;

    @Bind(R.id.imvLaunch)
    ImageView imvLaunch;

    @Inject
    MagentoWebPaymentPresenter magentoWebPaymentPresenter;

    /**
     * Klarna popup URLs read from each finished page's meta tag; shouldOverrideUrlLoading opens a
     * URL found here in a dialog instead of navigating. The list is created in initDefaultData,
     * and entries pile up across pages because nothing here removes them.
     */
    private List<String> mTermUrls;

    /**
     * Posts the tracking event with the order id and a cart-completed event, then shows the
     * thank-you dialog. If the fragment has no FragmentManager (for example when detached), the
     * dialog is skipped but both events have already been posted.
     */
    @Override
    public void onShowSuccessView(String orderIncrementId, boolean isGuestMode) {
        // Track the completed transaction
        EventBus.getDefault().post(new TrackTransactionEvent(orderIncrementId));

        OnlineCartEvent completedOnlineCartEvent = new OnlineCartEvent(OnlineCartEvent.CART_COMPLETED);
        EventBus.getDefault().post(completedOnlineCartEvent);

        ThankYouPageFragmentV2 thankYouPageFragment = ThankYouPageFragmentV2.newInstance(
                orderIncrementId,
                isGuestMode
        );

        if (getFragmentManager() != null) {
            thankYouPageFragment.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void loadWebView(String url) {
        // Every page load requested by the presenter carries Configuration.DEFAULT_WEBVIEW_HEADER
        // as extra request headers.
        mWebView.loadUrl(url, Configuration.DEFAULT_WEBVIEW_HEADER);
    }

    @Override
    public void evaluateJavascript(String jUrl, ValueCallback<String> resultCallback) {
        // Below KitKat the script is not run at all and resultCallback is never called, so callers
        // must not wait on it there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(jUrl, resultCallback);
        }
    }

    @Override
    public void showScanCard(boolean isShow) {
        showScanAction(isShow);
    }

    @Override
    public void displayShowCaseView() {
        // Does nothing when the host activity is not a ShoppingCartActivity.
        if (getActivity() instanceof ShoppingCartActivity)
            ((ShoppingCartActivity) getActivity()).showShowCaseScanCardView();
    }

    @Override
    public void showCompleteDialog(Boolean isGuestCheckout) {
        // Posts a TrackTransactionEvent with an empty id before the dialog, the same signal sent
        // before handing off to a bank app.
        sendEventEmptyTransaction();
        MagentoPaymentCompleteDialogV2 completeDialog = new MagentoPaymentCompleteDialogV2(getActivity(), isGuestCheckout);
        completeDialog.show();
    }

    @Override
    public void notifyShoppingCartChanged() {
        EventBus.getDefault().post(ShoppingCartEvent.SHOPPING_CART_DATA_CHANGED);
    }

    @Override
    public void onFinishCheckout() {
        // Removes this fragment, pops the back stack, then asks the checkout activity to finish
        // through the event bus; getActivity must be non-null here.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(CheckoutEvent.FINISH_CHECKOUT_ACTIVITY);
    }

    @Override
    public void showDialogMessage(String message) {
        final MessageDialog messageDialog = MessageDialog.newInstance(getContext(), message, "OK", false, null);
        messageDialog.show();
    }

    @Override
    public void stopLoading() {
        if(mWebView != null) {
            mWebView.stopLoading();
        }
    }

    @Override
    public void showTestView() {
        imvLaunch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The check skips a redundant visibility change, because onPageStarted calls this for
        // every page.
        if (viewProcessing.getVisibility() != View.VISIBLE) {
            viewProcessing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        viewProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        super.showToastMessage(errorMessage);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null once the fragment is detached; the
        // BankAppsUtils checks and MessageDialog use this value.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 is the request code used when onEvent(String) starts the card scanner. The data is
        // passed on whatever the resultCode is, so the presenter also sees cancelled scans,
        // possibly with null data.
        if (requestCode == 10) {
            magentoWebPaymentPresenter.processCardResultData(data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar("");
    }

    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    @Override
    public void doBackPress() {
        // Back does not leave the page; it opens a confirmation dialog that reports back through
        // onClickOrderCompleted or onClickContinueShopping, since this fragment is its Callback.
        // Continue mode is used only when a business setting exists and has online cart enabled.
        final MagentoConfirmationDialogV2 confirmationDialog = MagentoConfirmationDialogV2.newInstance(this);
        if (getBaseActivity().getBusinessSetting() != null &&
                getBaseActivity().getBusinessSetting().isOnlineCartEnabled()) {
            confirmationDialog.setMode(MagentoConfirmationDialogV2.SHOW_CONTINUE_MODE);
        }
        confirmationDialog.show(getFragmentManager(), MagentoConfirmationDialogV2.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_web_payment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return magentoWebPaymentPresenter;
    }

    @Override
    protected void initUI() {
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_PROCESSING_PAYMENT);
    }

    @Override
    protected void initDefaultData() {
        // Created before webViewSetting installs MyWebClient, which reads and fills this list.
        mTermUrls = new ArrayList<>();

        showWebAction();

        hideLoading();

        webViewSetting();

        // The presenter gets the business setting and the fragment arguments before setView and
        // startLoad, so both are in place when loading begins.
        magentoWebPaymentPresenter.setBusinessSetting(
                getBaseActivity().getBusinessSetting());

        magentoWebPaymentPresenter.processBundleData(getArguments());

        magentoWebPaymentPresenter.setView(this);
        magentoWebPaymentPresenter.startLoad();

        magentoWebPaymentPresenter.getCasUser();
    }

    @Override
    public void onClickOrderCompleted() {
        // Besides the navigation string, posts CLEAR_SHOPPING_CART, which this fragment's own
        // onEvent(CheckoutEvent) receives and passes on to the presenter.
        EventBus.getDefault().post("goto_continue_shopping");
        EventBus.getDefault().post(CheckoutEvent.CLEAR_SHOPPING_CART);
    }

    @Override
    public void onClickContinueShopping() {
        EventBus.getDefault().post("goto_continue_shopping");
    }

    @Subscribe
    public void onEvent(String event) {
        // String events are compared case-insensitively; any other string is ignored here.
        if (event
                .equalsIgnoreCase("show_scan_card")) {
            Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);

            // The scanner is asked to capture expiry and CVV but not a postal code.
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);

            startActivityForResult(scanIntent, 10);
        } else if (event
                .equalsIgnoreCase("finish_check_out_activity")) {
            // Tells other subscribers to return to the shopping cart, then closes the host
            // activity.
            EventBus.getDefault().post("goto_shopping_cart");
            getActivity().finish();
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // CLEAR_SHOPPING_CART is the only checkout event this fragment acts on; every other value
        // is ignored.
        switch (event) {
            case CLEAR_SHOPPING_CART:
                clearShoppingCart();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.imvLaunch)
    public void onClickLaunch() {
        String paymentUrl = magentoWebPaymentPresenter.getPaymentUrl();

        if (!paymentUrl.startsWith("http")) {
            paymentUrl = "http://" + paymentUrl;
        }

        // If no app can open the URL, the exception is only printed and the tap has no visible
        // effect.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Any back press event makes this fragment broadcast a request to hide the scan icon.
        EventBus.getDefault().post("hide_scan_icon");
    }

    private void webViewSetting() {
        // Cookies, cache and history are cleared so each checkout page starts without a previous
        // session, and the user agent is extended before anything loads.
        clearCookie();
        addDefaultUserAgent();

        // Both clients are installed before the first load, so page-start, page-finish and console
        // routing apply from the very first page.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebClient());

        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Lets page scripts open windows without a user gesture, and turns on pinch zoom with the
        // built-in controls.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
    }

    private void clearShoppingCart() {
        magentoWebPaymentPresenter.clearShoppingCart();
    }

    private void addDefaultUserAgent() {
        String userAgent = mWebView.getSettings().getUserAgentString();
        // Keeps the WebView's own user agent and appends a fixed app token after a space.
        mWebView.getSettings().setUserAgentString(userAgent + " JM360-Mobile/1.0.0");
    }

    private void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Lollipop and later remove cookies asynchronously and report through the callback, which
        // only logs; older releases use the synchronous call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

    private void showWebAction() {
        // Does nothing when the host activity is not a ShoppingCartActivity; the same applies to
        // showScanAction below.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showWebAction();
        }
    }

    private void showScanAction(Boolean isShow) {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showScanAction(isShow);
        }
    }

    private void showIntentChooser(String url) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse(url));
        // Always shows a chooser so the user picks which app handles the URL.
        Intent chooser = Intent.createChooser(sendIntent, "Chooser");

        startActivity(chooser);
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // The bar is hidden once progress reaches 100; onPageFinished hides it too, so either
            // callback clears it.
            if (newProgress == 100) {
                viewProcessing.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Every console message is logged, except the full-page HTML dumps.
            if (!consoleMessage.message().startsWith("MAGIC")) {
                Logger.logE(getClass(), "Magento message", consoleMessage.message());
            }

            boolean result = false;

            // Messages starting with "MAGIC" carry the page HTML injected by onPageFinished and go
            // to the presenter with the current URL. That URL is "" when the WebView is gone, and
            // "null" through String.valueOf when it has no URL. Returning true marks the message
            // as handled by the client.
            if (consoleMessage.message().startsWith("MAGIC")) {
                magentoWebPaymentPresenter.processConsoleMessage(consoleMessage,
                        mWebView == null ? "" : String.valueOf(mWebView.getUrl()));
                result = true;
            }

            return result;
        }
    }

    public class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself, and false lets it
            // load. Each branch below decides which applies.
            boolean isStatusOK = true;

            // Rabobank, SNS and REGIO URLs are offered in a chooser, but this check stands apart
            // from the chain below, so the return value still comes from those later checks.
            if (BankAppsUtils.isRabobankBank(getContext(), url) ||
                BankAppsUtils.isSNSBank(getContext(), url) ||
                BankAppsUtils.isREGIOBank(getContext(), url)) {
                sendEventEmptyTransaction();
                showIntentChooser(url);
            }

            if (BankAppsUtils.isKnabIntentBank(getContext(), url)) {
                String decodedString = Uri.decode(url);
                Pattern regexBkp = Pattern.compile("intent://(.*?)#");
                Matcher regexMatcherBkp = regexBkp.matcher(decodedString);

                if (regexMatcherBkp.find()) {
                    sendEventEmptyTransaction();
                    String bkpUrl = regexMatcherBkp.group(1);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + bkpUrl));
                    startActivity(myIntent);
                } else {
                    // With no match the URL is not handled here, so false lets the WebView try to
                    // load it.
                    isStatusOK = false;
                }
            } else if (BankAppsUtils.isBunqBank(getContext(), url) ||
                    BankAppsUtils.isTrioDosBank(getContext(), url) ||
                    BankAppsUtils.isAbnBank(getContext(), url)||
                    BankAppsUtils.isIngBank(getContext(), url) ||
                    BankAppsUtils.isVanlansChotBank(getContext(), url) ||
                    BankAppsUtils.isKnabURLBank(getContext(), url) ||
                    BankAppsUtils.isBelfiusBank(getContext(), url) ||
                    BankAppsUtils.isKBCBank(getContext(), url) ||
                    BankAppsUtils.isCBCBank(getContext(), url)) {
                sendEventEmptyTransaction();
                // These bank URLs are handed to an external app through the WebView's context, and
                // the default true keeps the WebView from loading them.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else if (isKlarnaTermsURL(url)) {
                sendEventEmptyTransaction();
                showWebWindows(url);
            } else if (!BankAppsUtils.isSchemaUrl(url)) {
                isStatusOK = false;
            }

            return isStatusOK;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.KITKAT)
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Logs the whole html element's content prefixed with "MAGIC"; the message arrives in
            // MyWebChromeClient.onConsoleMessage, which forwards it to the presenter.
            view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);", Configuration.DEFAULT_WEBVIEW_HEADER);

            // Reads the content of the "Klarna-Popup-Urls" meta tag. The callback receives it
            // JSON-encoded, so quotes are stripped before splitting on ";", and "\"u1;u2\"" adds
            // u1 and u2. The callback runs asynchronously, possibly after handleWebResult below.
            mWebView.evaluateJavascript(
                "(function getKlarnaTermUrl() { \n" +
                "   var metas = document.getElementsByTagName('meta'); \n" +
                "\n" +
                "   for (var i=0; i<metas.length; i++) { \n" +
                "      if (metas[i].getAttribute(\"name\") == \"Klarna-Popup-Urls\") { \n" +
                "         return metas[i].getAttribute(\"content\"); \n" +
                "      } \n" +
                "   } \n" +
                "\n" +
                "    return \"\";\n" +
                "})();",
                html -> {
                    if (!TextUtils.isEmpty(html)) {
                        mTermUrls.addAll(Arrays.asList(html.replaceAll("\"", "").split(";")));
                    }
                }
            );
            hideLoading();

            // The presenter inspects each finished page's URL after loading is hidden.
            magentoWebPaymentPresenter.handleWebResult(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors for these bank URLs are ignored entirely, without hiding the loading bar,
            // because shouldOverrideUrlLoading has already sent such URLs to an external app.
            if (BankAppsUtils.isKnabIntentBank(getContext(), failingUrl) ||
                    BankAppsUtils.isBunqBank(getContext(), failingUrl) ||
                    BankAppsUtils.isTrioDosBank(getContext(), failingUrl) ||
                    BankAppsUtils.isAbnBank(getContext(), failingUrl) ||
                    BankAppsUtils.isIngBank(getContext(), failingUrl) ||
                    BankAppsUtils.isVanlansChotBank(getContext(), failingUrl) ||
                    BankAppsUtils.isBelfiusBank(getContext(), failingUrl) ||
                    BankAppsUtils.isKBCBank(getContext(), failingUrl) ||
                    BankAppsUtils.isCBCBank(getContext(), failingUrl)) {
                return;
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            hideLoading();

            // For an unsupported scheme the WebView steps back to the previous page and the
            // failing URL is offered in a chooser; SNS, REGIO and Rabobank URLs also post the
            // empty transaction event first.
            if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                if (BankAppsUtils.isSNSBank(getContext(), failingUrl) ||
                    BankAppsUtils.isREGIOBank(getContext(), failingUrl) ||
                    BankAppsUtils.isRabobankBank(getContext(), failingUrl)) {
                    sendEventEmptyTransaction();
                }
                view.goBack();
                showIntentChooser(failingUrl);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Form resubmission always resends the data without asking the user.
            resend.sendToTarget();
        }

        @Override
        public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
            // Only the default handling runs, which cancels the load on any SSL error.
            super.onReceivedSslError(webView, handler, error);
        }
    }

    private boolean isKlarnaTermsURL(final String url) {
        // Returns false before initDefaultData has created the list.
        return mTermUrls != null ? mTermUrls.contains(url) : false;
    }

    private boolean isAppInstalled(final String packageName) {
        // True only when the package exists and is enabled; a missing package is caught and gives
        // false.
        boolean appInstalled = false;

        final PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appInstalled;
    }

    private void showWebWindows(final String url) {
        // The terms dialog is shown in the child fragment manager, so it belongs to this fragment
        // rather than the activity.
        final KlarnaTermDialog termDialog = KlarnaTermDialog.newInstance(url);
        termDialog.show(getChildFragmentManager(), KlarnaTermDialog.class.getName());
    }

    private void sendEventEmptyTransaction() {
        // An empty-id TrackTransactionEvent is posted before leaving the page for a bank app,
        // chooser or terms dialog.
        EventBus.getDefault().post(new TrackTransactionEvent(""));
    }
}
