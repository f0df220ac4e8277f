package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutTypeView;

/**
 * Tells which checkout the app runs: the shop's own pickup and delivery ordering, or the one-page
 * checkout of a Magento or LightSpeed store.
 */
public interface CheckoutTypePresenter extends Presenter<CheckoutTypeView> {

    void getCheckoutType();
}
