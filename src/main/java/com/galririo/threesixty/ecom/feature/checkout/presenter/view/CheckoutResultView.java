package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import android.webkit.ValueCallback;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The web payment page of the checkout: loads the payment URL, runs script on it, and shows how
 * the payment ended.
 */
public interface CheckoutResultView extends LoadDataView {

    void loadWebView(String url);

    void evaluateJavascript(String jUrl, ValueCallback<String> resultCallback);

    void stopLoading();

    void showScanCard(boolean isShow);

    void displayShowCaseView();

    void showTestView();

    void showDialogMessage(String message);

    void showCompleteDialog(Boolean isGuestCheckout);

    void onShowSuccessView(String orderIncrementId, boolean isGuestMode);

    void notifyShoppingCartChanged();

    void onFinishCheckout();
}
