/*
 * Declares the contract of the up-sell product view's presenter: it takes the screen's Bundle and
 * reloads the product list with a flag for the add-to-cart control.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UpSellProductView;

/**
 * Loads the up-sell products of a product.
 */
public interface UpSellProductPresenter extends Presenter<UpSellProductView> {

    void getExtras(Bundle data);

    void reloadProductList(boolean showAddToCart);
}
