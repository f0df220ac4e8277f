package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Shows the store's own forgot-password page in a web view.
 */
public interface LightSpeedForgotPasswordView extends LoadDataView {

    void loadUrl(String url);
}
