package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ShopLookView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * Lists the products of one look and opens a product's details.
 */
public interface ShopLookPresenter extends Presenter<ShopLookView> {

    void initData(Bundle extras);

    void getProductDetail(ProductBaseModel productBaseModel);

    /**
     * Shows or hides the price label of every product and renders the list again.
     */
    void reloadProductList(boolean show);
}
