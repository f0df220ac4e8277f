/*
 * Runs a checkout payment inside a WebView and turns what its pages show into order results.
 * processBundleData stores the payment method, URLs and checkout type, then starts a user lookup
 * that sets the guest flag. startLoad then either loads the hosted payment URL, asks a use case
 * for a payment URL, or builds an auto-login web checkout URL. As pages finish, handleWebResult
 * toggles card scanning and injects a script that logs the page HTML behind a marker prefix;
 * processConsoleMessage reads that log for a JSON result or an order id. The view must be set
 * before any of these calls, since every path reports through it.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.crittercism.app.Crittercism;
import com.google.gson.Gson;
import com.galririo.threesixty.data.Configuration;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.Log;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.payments.ShowConfirmDialogEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.CreditCardType;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.melridex.common.ProcessingState;

import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MagentoWebPaymentPresenterImp extends BasePresenter implements MagentoWebPaymentPresenter {

    /**
     * Set asynchronously by CheckGuestUserSubscriber; stays false until that lookup answers, and
     * is passed to the success view and both dialogs.
     */
    private boolean isGuestCheckout;
    private String paymentMethodCode;
    private String orderId;
    /**
     * Reset to true by processBundleData, so the showcase hint appears once per payment session on
     * card pages.
     */
    private boolean showOnce = true;
    private String currentWebUrl = "";
    private String TAG = MagentoWebPaymentFragmentV2.class.getName();
    private BusinessSettingModel mBusinessSetting;
    /**
     * Read with Bundle.getInt, so a missing key gives 0; 0 to 2 load the hosted URL, 3 asks for a
     * generated URL, 99 goes to web checkout, and any other value loads nothing.
     */
    private int checkoutType;
    private CheckoutResultView mCheckoutResultView;

    private final BaseUseCase mClearShoppingCartUseCase;
    private final BaseUseCase mCreateWebPaymentUrlUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetAutoLoginUrlUseCase;
    private final BaseUseCase mGetCasUserUseCase;

    /**
     * Built from the bundle's hosting URL plus "?method=<code>", given an http scheme in startLoad
     * and used as a substring test in isPaymentMethodUrl.
     */
    private String paymentUrl;
    /**
     * Pages whose URL contains this value are expected to carry a JSON result, which
     * onCheckoutSuccess reads.
     */
    private String resultUrl;
    private String paymentMethodTitle;

    public MagentoWebPaymentPresenterImp(BaseUseCase clearShoppingCartUseCase,
            BaseUseCase createWebPaymentUrlUseCase, BaseUseCase getUserUseCase,
            BaseUseCase getAutoLoginUrlUseCase, BaseUseCase getCasUserUseCase) {
        this.mClearShoppingCartUseCase = clearShoppingCartUseCase;
        this.mCreateWebPaymentUrlUseCase = createWebPaymentUrlUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
        this.mGetCasUserUseCase = getCasUserUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setView(@NonNull CheckoutResultView view) {
        mCheckoutResultView = view;
    }

    @Override
    public void setOrderCompleted(String orderId) {
        // The cart clear is asynchronous, so the success view can appear before the view is told
        // the cart changed.
        clearShoppingCart();

        this.orderId = orderId;

        mCheckoutResultView.onShowSuccessView(this.orderId, isGuestCheckout);
    }

    @Override
    public void clearShoppingCart() {
        mClearShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
    }

    @Override
    public void processBundleData(Bundle bundleData) {
        showOnce = true;

        if (bundleData != null) {
            paymentMethodCode = bundleData.getString("code");
            paymentMethodTitle = bundleData.getString("title");
            resultUrl = bundleData.getString("resultUrl");
            paymentUrl = bundleData.getString("hostingUrl");
            // With hosting URL H and code "ccsave" this gives "H?method=ccsave".
            paymentUrl += "?method=" + bundleData.getString("code");
            checkoutType = bundleData.getInt("checkout_type");
        }

        // Runs even without a bundle, so the guest flag is refreshed on every call.
        checkGuestUser();
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSetting = businessSetting;
    }

    @Override
    public void getCasUser() {
        mGetCasUserUseCase.execute(new GetCasSubscriber());
    }

    @Override
    public String getPaymentUrl() {
        // Never returns null, so callers can use the result in string checks directly.
        return paymentUrl != null ? paymentUrl : "";
    }

    private class GetCasSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // Only one fixed account name, compared ignoring case, unlocks the test view; lookup
            // errors are ignored and the view stays unchanged.
            if (userBiz != null && userBiz.getUsername() != null
                    && userBiz.getUsername().equalsIgnoreCase("tester@qa.example")) {
                mCheckoutResultView.showTestView();
            }
        }
    }

    @Override
    public void startLoad() {
        // Needs processBundleData to have set paymentUrl first; "https" passes this check because
        // it starts with "http".
        if (!paymentUrl.startsWith("http")) {
            paymentUrl = "http://" + paymentUrl;
        }

        switch (checkoutType) {
            case 0:
            case 1:
            case 2:
                mCheckoutResultView.loadWebView(paymentUrl);
                break;
            case 3:

                // The URL arrives later in CreateWebPaymentUrlSubscriber.onNext, which loads it.
                mCreateWebPaymentUrlUseCase.execute(new CreateWebPaymentUrlSubscriber());

                break;
            case 99:
                processToWebCheckout();

                break;
        }
    }

    @Override
    public void setCurrentURL(String url) {
        this.currentWebUrl = url;
    }

    @Override
    public void handleWebResult(WebView view, String url) {
        this.currentWebUrl = url;
        // Dump the page HTML to the console so it can be parsed in processConsoleMessage
        view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);",
                Configuration.DEFAULT_WEBVIEW_HEADER);
        // Checked first, so the agreement page hides the scanner even for card methods; cancel
        // detection runs only for methods that are neither card nor Adyen and only outside web
        // checkout.
        if (url.contains("/magejam/payment/agreement/")) {
            mCheckoutResultView.showScanCard(false);
        } else if (isUsingCreditCard() || isUsingAdyenPaymentGateway()) {
            mCheckoutResultView.showScanCard(true);
            if (showOnce) {
                showOnce = false;
                mCheckoutResultView.displayShowCaseView();
            }
        } else if (!isCheckoutOnWeb()) {
            // These pages mean the shopper returned without paying, so the screen shows a
            // cancelled message and closes checkout.
            if (url.contains("paypal/express/cancel")
                    || url.contains("/omnikassa/api/return/")
                    || url.endsWith("checkout/cart")) {
                mCheckoutResultView.showError(
                        mCheckoutResultView.getContext()
                                .getString(R.string.checkout_message_payment_cancelled));
                mCheckoutResultView.onFinishCheckout();
            }
        }
    }

    /**
     * Tìm kiếm string ID order - dành Prestashop
     */
    private void checkPrestaShopCheckoutSuccess(String url) {
        // For a URL holding "id_order=42&" the group gives "42"; no match returns "", which takes
        // the else branch.
        String orderId = findPattern("id_order=(\\d+)&?", url);
        if (orderId != null && !orderId.isEmpty()) {
            setOrderCompleted(orderId);
        } else {
            clearShoppingCart();
            showPaymentCompleteDialog();
        }
    }

    @Override
    public void processCardResultData(Intent data) {
        // The key is where the card.io scanner puts its CreditCard result.
        if (data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            // Spaces are removed so the number fits a plain input field.
            final String cardNo = scanResult.cardNumber.replace(" ", "");
            String securityCode = scanResult.cvv;
            // Month 3 becomes "03" and year 2027 becomes "27"; both scripts put "20" back in front
            // of the year.
            String epMonth = getTwoDigitMonth(String.valueOf(scanResult.expiryMonth));
            String epYear = getTwoDigitYear(String.valueOf(scanResult.expiryYear));
            CardType cardType = scanResult.getCardType();

            String script = "";
            ValueCallback<String> resultCallback = new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            };
            if (isUsingCreditCard()) {
                // Fills the card form by field name; setSelectedIndex picks the first option whose
                // text contains the value, and the card type option is chosen by the index
                // CreditCardType.parseIoCardType returns.
                script = "javascript:document.getElementsByName('payment[cc_number]')[0].value = '"
                        + cardNo
                        + "';document.getElementsByName('payment[cc_owner]')[0].value = '';"
                        + "function setSelectedIndex(s, v) {\nfor ( var i = 0; i < s.options.length; i++ ) {\n"
                        + "if ( s.options[i].text.indexOf(v) != -1 ) {\ns.options[i].selected = true;\nreturn;\n}\n}\n}\n"
                        + "setSelectedIndex(document.getElementsByName('payment[cc_exp_month]')[0],'" + epMonth
                        + "');setSelectedIndex(document.getElementsByName('payment[cc_exp_year]')[0],'20" + epYear
                        + "');document.getElementsByName('payment[cc_type]')[0].options["
                        + CreditCardType.parseIoCardType(cardType)
                        + "].selected = true;document.getElementsByName('payment[cc_cid]')[0].defaultValue = '"
                        + securityCode + "';";
            } else if (isUsingAdyenPaymentGateway()) {
                // The Adyen form is filled by element id instead, with text inputs rather than
                // selects.
                script = "javascript:document.getElementById('input-card-number').value = '"
                        + cardNo
                        + "';document.getElementById('input-expiry-month').value = '" + epMonth
                        + "';document.getElementById('input-expiry-year').value = '20" + epYear
                        + "';document.getElementById('input-card-holder-name').value = ''"
                        + ";document.getElementById('input-card-cvc').value = '" + securityCode
                        + "';";
            }
            // On KitKat the script goes through evaluateJavascript; on other versions it is loaded
            // as a javascript: URL.
            if (ScreenHelper.version == Build.VERSION_CODES.KITKAT) {
                mCheckoutResultView.evaluateJavascript(script, resultCallback);
            } else {
                mCheckoutResultView.loadWebView(script);
            }
        }
    }

    @Override
    public void showConfirmDialog() {
        // Posts an event carrying the guest flag instead of calling the view, so any EventBus
        // subscriber can show the dialog.
        EventBus.getDefault().post(new ShowConfirmDialogEvent(isGuestCheckout));
    }

    @Override
    public void showPaymentCompleteDialog() {
        mCheckoutResultView.showCompleteDialog(isGuestCheckout);
    }

    @Override
    public boolean isPaymentMethodUrl(String url) {
        boolean isPaymentMethodUrl = false;

        // A substring test, so a URL carrying extra query parameters after "H?method=ccsave" still
        // counts.
        if (url.contains(paymentUrl)) {
            isPaymentMethodUrl = true;
        }

        return isPaymentMethodUrl;
    }

    @Override
    public void processConsoleMessage(ConsoleMessage consoleMessage, String url) {
        // Drops the five-character "MAGIC" prefix that handleWebResult adds to the dumped HTML.
        String msg = consoleMessage.message().substring(5);

        // The result URL wins over the success-page checks, so a page matching both is read as
        // JSON.
        if (url != null && resultUrl != null && url.contains(resultUrl)) {
            onCheckoutSuccess(consoleMessage);
        } else if (url.contains("/checkout/onepage/success") ||
                url.contains("/magejam/onepage/success")
                || url.contains("/checkout/thankyou")
                || url.contains("/order-confirmation")
                ) {
            processOnePageResponse(msg);
        }
    }

    private void onCheckoutSuccess(ConsoleMessage consoleMessage) {
        String msg = consoleMessage.message().substring(5);

        // Both spacings are matched as text before parsing; with neither flag found, the order is
        // taken as complete without an id.
        if (msg.contains("\"success\": true") || msg.contains("\"success\":true")) {
            processCheckoutSuccess(msg);
        } else if (msg.contains("\"success\":false") || msg.contains("\"success\": false")) {
            processCheckoutFail(msg);
        } else {
            clearShoppingCart();
            showPaymentCompleteDialog();
        }
    }

    public String getTwoDigitYear(String fourdigits) {
        // Keeps everything after the first two characters, so "2027" gives "27".
        return fourdigits.substring(2);
    }

    public String getTwoDigitMonth(String onedigit) {

        // "7" becomes "07"; "11" is returned unchanged.
        if (onedigit.length() < 2) {
            onedigit = "0" + onedigit;
        }
        return onedigit;
    }

    private boolean isUsingAdyenPaymentGateway() {
        // Matched on the method title, ignoring case, rather than on the code.
        return paymentMethodTitle != null && paymentMethodTitle.toLowerCase().contains("adyen");
    }

    /**
     * @param html page HTML dumped to the console
     */
    private void processOnePageResponse(String html) {

        //Lấy OrderId đọc từ Html
        String orderId =
                findPattern("<meta name=\"last-real-order-id\" content=\"([^\"]+)+\">", html);
        // Group 1 is the content attribute of that meta tag; an empty result falls back to the
        // generic complete dialog.
        if (orderId != null && !orderId.isEmpty()) {
            mCheckoutResultView.stopLoading();
            setOrderCompleted(orderId);
        } else {
            clearShoppingCart();
            showPaymentCompleteDialog();
        }
    }

    private String findPattern(String pattern, String content) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(content);
        // Only the first match is used, and its first group is returned; with no match the caller
        // gets "".
        if (m.find()) {
            return m.group(1);
        } else {
            return "";
        }

    }

    /**
     * Gson fills these fields by their Java names, which are the same as the JsonField names.
     */
    @JsonObject
    private class ResponseData {
        @JsonField(name = "success")
        private boolean success;
        @JsonField(name = "errors")
        private List<String> errors;
        @JsonField(name = "canceled")
        private boolean canceled;
        @JsonField(name = "order_id")
        private String order_id;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<String> getErrors() {
            return errors;
        }

        public void setErrors(List<String> errors) {
            this.errors = errors;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

    private void processCheckoutSuccess(String content) {
        // The dumped innerHTML wraps the JSON in head and body tags, which must be removed before
        // Gson can parse it.
        content = stripHTML(content);
        String orderid = null;
        try {
            Gson gson = new Gson();
            ResponseData response = gson.fromJson(content, ResponseData.class);
            // If parsing fails, orderid stays null and setOrderCompleted still runs with it.
            orderid = response.getOrder_id();
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        setOrderCompleted(orderid);
    }

    private void processCheckoutFail(String content) {
        content = stripHTML(content);
        String errorMsg = null;
        Boolean isCancel = null;
        try {
            Gson gson = new Gson();
            ResponseData response = gson.fromJson(content, ResponseData.class);
            errorMsg = getString(response.getErrors());
            isCancel = response.isCanceled();
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            Log.log(TAG, "Fail to parse JSON  ->>" + e.getLocalizedMessage());
        }
        // errorMsg is null only when parsing failed, so a dialog shows only after a good parse of
        // a response not marked canceled.
        if ((isCancel == null || !isCancel) && errorMsg != null) {
            mCheckoutResultView.showDialogMessage(errorMsg);
        }
    }

    private String getString(List<String> data) {
        String error = "";
        if (data != null && !data.isEmpty()) {
            for (String errorFromList : data) {
                // Each error ends with a newline, so ["A", "B"] gives "A\nB\n"; a null or empty
                // list gives "".
                error += errorFromList;
                error += "\n";
            }
        }
        return error;
    }

    private String stripHTML(String data) {
        data = data.replace("<head>", "");
        data = data.replace("</head>", "");
        data = data.replace("<body>", "");
        data = data.replace("</body>", "");
        return data;
    }

    private boolean isUsingCreditCard() {
        boolean isUsingCreditCard = false;

        // Only these two codes, compared ignoring case, count as on-page card forms.
        if (paymentMethodCode != null && (paymentMethodCode.equalsIgnoreCase("ccsave") ||
                paymentMethodCode.equalsIgnoreCase("ewayau_direct"))) {
            isUsingCreditCard = true;
        }

        return isUsingCreditCard;
    }

    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    private void processToWebCheckout() {
        // Without business settings or an auth module, nothing is loaded.
        if (mBusinessSetting != null && mBusinessSetting.getAuthModuleModel() != null) {
            String checkoutUrl = mBusinessSetting.getAuthModuleModel().getCheckoutUrl();

            if (checkoutUrl == null || checkoutUrl.isEmpty()) {
                // When no checkout URL is configured, it is derived from the Magento base URL.
                MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
                checkoutUrl =
                        magentoUrlUtils.getCheckoutUrl(
                                mBusinessSetting.getMagentoSetting().getBaseUrl());
            }

            if (!checkoutUrl.startsWith("http")) {
                checkoutUrl = String.format("%s://%s", "http", checkoutUrl);
            }
            // The parameter must be set before execute, since the use case builds the auto-login
            // URL from it.
            mGetAutoLoginUrlUseCase.setParameter(checkoutUrl);
            mGetAutoLoginUrlUseCase.execute(new GetAutoLoginUrlSubscriber(checkoutUrl));
        }
    }

    private boolean isCheckoutOnWeb() {
        return mBusinessSetting != null && mBusinessSetting.getAuthModuleModel() != null
                && mBusinessSetting.getAuthModuleModel().isWebCheckoutUsed();
    }

    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // Both outcomes mark processing done; only success also asks the view to refresh the
            // cart.
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean result) {
            updateProcessingStatus(ProcessingState.DONE);
            mCheckoutResultView.notifyShoppingCartChanged();
        }
    }

    private class CreateWebPaymentUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(String response) {
            updateProcessingStatus(ProcessingState.DONE);
            mCheckoutResultView.loadWebView(response);
        }
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            // A failed user lookup is treated as a guest checkout.
            isGuestCheckout = true;
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            if (userBiz != null) {
                isGuestCheckout = false;
            } else {
                isGuestCheckout = true;
            }
        }
    }

    private class GetAutoLoginUrlSubscriber extends DefaultSubscriber<String> {

        private String mUrl;

        public GetAutoLoginUrlSubscriber(String url) {
            mUrl = url;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the plain checkout URL is loaded, so checkout still opens without
            // auto-login.
            mCheckoutResultView.loadWebView(mUrl);
        }

        @Override
        public void onNext(String url) {
            super.onNext(url);
            mCheckoutResultView.loadWebView(url);
        }
    }
}
