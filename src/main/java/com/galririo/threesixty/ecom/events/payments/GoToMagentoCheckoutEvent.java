/*
 * Carries the inputs for opening checkout: a string of cart data, an online CartModel, and a
 * checkout option of the JmCommon.CheckOut.MagentoCheckout type.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.melridex.common.JmCommon;

/**
 * Opens the checkout: from the local cart (dataObject holds the cart data) or from the online cart
 * (cartModel).
 */
public class GoToMagentoCheckoutEvent {

    /**
     * A raw string that is not parsed here; its format is set by whoever builds the event.
     */
    private String dataObject;
    private CartModel cartModel;
    private JmCommon.CheckOut.MagentoCheckout checkoutOption;

    /**
     * Takes all three values at once, so the cart source not in use is passed as null; nothing
     * here checks that exactly one of them is set.
     */
    public GoToMagentoCheckoutEvent(String dataObject, CartModel cartModel, JmCommon.CheckOut.MagentoCheckout checkoutOption) {
        this.dataObject = dataObject;
        this.cartModel = cartModel;
        this.checkoutOption = checkoutOption;
    }

    public String getDataObject() {
        return dataObject;
    }

    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }

    public CartModel getCartModel() {
        return cartModel;
    }

    public void setCartModel(CartModel cartModel) {
        this.cartModel = cartModel;
    }

    public JmCommon.CheckOut.MagentoCheckout getCheckoutOption() {
        return checkoutOption;
    }

    public void setCheckoutOption(JmCommon.CheckOut.MagentoCheckout checkoutOption) {
        this.checkoutOption = checkoutOption;
    }

}
