package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view.MagentoWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

/**
 * A store web page opened for one action (sign-up, edit profile, add address), signed in
 * automatically where the store supports it.
 */
public interface MagentoWebPresenter extends Presenter<MagentoWebView> {

    void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

    void setAction(ActionWeb action);

    void getAutoLoginUrl(String url);

    void checkAutoLogin(String url, boolean noSupportAutoLogin);

    void processConsoleMessage(ConsoleMessage consoleMessage);

    void handleWebResult(WebView view, String url);
}
