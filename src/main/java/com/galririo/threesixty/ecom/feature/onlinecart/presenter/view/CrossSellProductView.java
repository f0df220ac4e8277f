package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * View of the cross-sell product list.
 */
public interface CrossSellProductView extends LoadDataView {

    void renderProduct(List<ProductBaseModel> productBaseModels);

    /**
     * cartCount is the number of items in the cart after the add.
     */
    void onAddOnlineCartSuccess(int cartCount);
}
