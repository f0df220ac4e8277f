/*
 * Declares the callbacks a cross-sell screen adds to LoadDataView: checkout on the web or in an
 * activity, rendering cart items, checkout errors and the item count after an add.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;

import java.util.List;

public interface CrossSellView extends LoadDataView {

    void showCheckoutOnWeb();

    void showCheckOutActivity(CartModel cartModel);

    void renderCrossSell(List<ShoppingCartItemModel> cartItemModelList);

    void showErrorCheckout(String message);

    void onAddOnlineCartSuccess(int count);
}
