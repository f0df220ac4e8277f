package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The thank-you page.
 */
public interface ThankYouView extends LoadDataView {

    /**
     * Titles and texts of an order or of a quote request, as the shop's setting says.
     */
    void renderGeneralSettings(BusinessSettingModel businessSettingModel);

    /**
     * Only a logged-in buyer is offered the order details.
     */
    void renderGuestCheckOut(boolean isUserLoggedIn);

    void renderQuoteView(boolean isUserLoggedIn);
}
