package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedForgotPasswordView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Opens the store's forgot-password page.
 */
public interface LightSpeedForgotPasswordPresenter extends Presenter<LightSpeedForgotPasswordView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    /**
     * Loads the page into the view (the store's password-reset request page).
     */
    void register();
}
