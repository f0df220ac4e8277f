package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The thank-you page after an order or a quote request: whether the buyer has an account to see
 * the order in decides what the page offers.
 */
public interface ThankYouPagePresenter extends Presenter<ThankYouView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void checkGuestCheckOut();
}
