/*
 * Contract for a presenter that chooses the address a web view loads, either directly or through
 * an auto-login URL fetched for the signed-in user.
 */
package com.galririo.threesixty.ecom.feature.action.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.action.presenter.view.SimpleWebView;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface SimpleWebPresenter extends Presenter<SimpleWebView> {

    void getAutoLoginUrl(String baseUrl, String token);

    void checkAutoLogin(MagentoSettingModel magentoSettingModel, String url, boolean useMirror);

}
