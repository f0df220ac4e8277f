/*
 * Lists the calls a presenter makes on the related-products list: render it, open a selection, and
 * confirm an addition either to the online cart, with its new count, or to the shopping cart.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * The list of related products of one product.
 */
public interface RelatedProductView extends LoadDataView {

    void renderProduct(List<ProductBaseModel> productBaseModels);

    void openSelectedRelatedProduct(List<ProductBaseModel> productBaseModels);

    void onAddOnlineCartSuccess(int cartCount);

    void onAddShoppingCartSuccess();
}
