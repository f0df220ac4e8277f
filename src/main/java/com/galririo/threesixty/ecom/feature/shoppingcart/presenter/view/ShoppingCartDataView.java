package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;

/**
 * View of the cart kept on the device: its lines and total, and the routes into checkout.
 */
public interface ShoppingCartDataView extends LoadDataView {

    void showShoppingCartData(ShoppingCartModel shoppingCartModel);

    void showTotalPrice(String totalPrice);

    /**
     * Quote requests show no total.
     */
    void disableTotalPrice();

    void onRemoveShoppingCartSuccess();

    void onUpdateShoppingCartSuccess();

    void showMagentoLogin();

    void showGalririoLogin();

    void showSelectCheckoutMethodDialog(String shippingFee);

    void showGalririoCheckOut(String method);

    /**
     * data is the submitted cart response as JSON.
     */
    void showCheckOutActivity(String data, String checkoutMode, String checkoutMethod);

    void showCheckoutOnWeb();
}
