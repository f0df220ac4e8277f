package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Shows the store's own sign-up page in a web view.
 */
public interface LightSpeedRegisterView extends LoadDataView {

    void loadUrl(String url);
}
