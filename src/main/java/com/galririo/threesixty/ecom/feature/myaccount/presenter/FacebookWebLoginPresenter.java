/*
 * Declares a presenter for FacebookLoginWebView built on Android WebView types: it receives a
 * Bundle of data, a MagentoSettingModel, page URLs together with their WebView, and ConsoleMessage
 * objects.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.FacebookLoginWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface FacebookWebLoginPresenter extends Presenter<FacebookLoginWebView> {

    void parserData(Bundle data);

    /**
     * Receives the WebView itself alongside the URL string.
     */
    void handleWebResult(WebView view, String detailUrl);

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void processConsoleMessage(ConsoleMessage consoleMessage);
}
