package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ViewOrderProductView;

/**
 * Loads the products of one order of the signed-in user.
 */
public interface ViewOrderProductPresenter extends Presenter<ViewOrderProductView> {

    void loadOrderProducts(String orderId);
}
