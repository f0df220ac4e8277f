/*
 * Presenter contract for the store sign-up screen: it takes the business settings and a register
 * call that starts the sign-up.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LightSpeedRegisterView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Opens the store's sign-up page.
 */
public interface LightSpeedRegisterPresenter extends Presenter<LightSpeedRegisterView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void register();
}
