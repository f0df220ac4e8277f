package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The list of payment providers of the checkout.
 */
public interface GalririoPaymentView extends LoadDataView {

    void dismissView();
}
