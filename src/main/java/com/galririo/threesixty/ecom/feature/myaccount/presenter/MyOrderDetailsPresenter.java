package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * Declares three no-argument order detail operations; Presenter is used raw here, so no view type
 * is fixed at compile time.
 */
public interface MyOrderDetailsPresenter extends Presenter {

    void getOrderDetails();

    void viewOrderProduct();

    void getProductToShare();
}
