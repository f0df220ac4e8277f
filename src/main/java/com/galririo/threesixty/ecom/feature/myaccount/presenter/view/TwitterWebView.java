package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Twitter sign-in in a web view: shows the authorisation page, then reports the result.
 */
public interface TwitterWebView extends LoadDataView {

    void renderAuthUrl(String url);

    void onLoginSuccess();

    void onLoginError();
}
