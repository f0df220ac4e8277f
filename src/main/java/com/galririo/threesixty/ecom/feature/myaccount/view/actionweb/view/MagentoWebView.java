package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * A store web page (sign-up, profile, address) shown in the app, told when the page's form is done.
 */
public interface MagentoWebView extends LoadDataView {

    void loadUrl(String url);

    void showCreateAccountSuccess();

    void showEditProfileSuccess();

    void showAddAddressSuccess();
}
