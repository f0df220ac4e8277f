/*
 * Contract the shop-the-look screen fulfils: its presenter hands it a look's products to draw, and
 * one product to open.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * The product list of one look.
 */
public interface ShopLookView extends LoadDataView {

    /**
     * Receives the whole product list at once, including again when prices are shown or hidden.
     */
    void renderProductView(List<ProductBaseModel> productModels);

    void openProductDetail(ProductBaseModel productModel);
}
