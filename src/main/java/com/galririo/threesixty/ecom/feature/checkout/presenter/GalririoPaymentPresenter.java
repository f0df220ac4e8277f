package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoPaymentView;

/**
 * The payment choice of the pickup and delivery checkout: hands the chosen provider on to the
 * checkout screen.
 */
public interface GalririoPaymentPresenter extends Presenter<GalririoPaymentView> {

    /**
     * option is one of the PAYMENT_OPTION_ values.
     */
    void onPaymentOptionSelected(String option);
}
