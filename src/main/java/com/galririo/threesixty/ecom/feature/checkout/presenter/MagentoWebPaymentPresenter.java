/*
 * Declares the presenter contract for a web-based payment step bound to a CheckoutResultView: it
 * takes bundle and card-result data, loads a payment URL into a WebView, reacts to page results
 * and console messages, marks the order completed and clears the cart. getPaymentUrl and
 * isPaymentMethodUrl are its only methods that return a value.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface MagentoWebPaymentPresenter extends Presenter<CheckoutResultView> {

    void processBundleData(Bundle bundleData);

    void processCardResultData(Intent cardResultData);

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void startLoad();

    void handleWebResult(WebView webView, String url);

    void processConsoleMessage(ConsoleMessage consoleMessage, String url);

    String getPaymentUrl();

    void getCasUser();

    void setCurrentURL(String url);

    void setOrderCompleted(String orderId);

    void clearShoppingCart();

    void showConfirmDialog();

    void showPaymentCompleteDialog();

    boolean isPaymentMethodUrl(String url);
}
