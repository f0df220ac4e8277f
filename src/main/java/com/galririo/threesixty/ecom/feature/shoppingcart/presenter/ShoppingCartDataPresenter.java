package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The cart kept on the device: its items and totals, quantity changes and removals, and the way
 * into checkout (login, order method, submit). Results go back through ShoppingCartDataView.
 */
public interface ShoppingCartDataPresenter extends Presenter<ShoppingCartDataView> {

    void setGeneralSetting(BusinessSettingModel generalSetting);

    void getShoppingCartList();

    /**
     * id is the hash code of the cart line.
     */
    void removeShoppingCartItem(String id);

    void updateShoppingCartItemQuantity(String id, int newQuantity);

    void checkOut();

    void checkOrderMethod();

    /**
     * method is "method_pickup" or "method_delivery".
     */
    void orderMethodSelected(String method);

    void isGuestCheckout(boolean isGuestCheckout);

    void submitShoppingCart();

    void onLoginSuccessToCheckOut();
}
