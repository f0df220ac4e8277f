/*
 * Declares the callbacks a login presenter uses to load a URL, report an unknown user and deliver
 * a successful login.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface FacebookLoginWebView extends LoadDataView {

    void loadUrl(String url);

    void showNotFoundUser();

    void onLoginSuccess(String userEmail, String source);
}
