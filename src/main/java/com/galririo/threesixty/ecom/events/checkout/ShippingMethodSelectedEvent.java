package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

/**
 * Carries the chosen shipping method: a ShippingMethodModel for the local cart, or a
 * CartShippingModel for the online cart; the other one stays null.
 */
public class ShippingMethodSelectedEvent {

    private ShippingMethodModel shippingMethod;
    private CartShippingModel cartShippingModel;

    public ShippingMethodSelectedEvent(ShippingMethodModel shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public ShippingMethodSelectedEvent(CartShippingModel cartShippingModel) {
        this.cartShippingModel = cartShippingModel;
    }

    public ShippingMethodModel getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(ShippingMethodModel shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public CartShippingModel getCartShippingModel() {
        return cartShippingModel;
    }

    public void setCartShippingModel(CartShippingModel cartShippingModel) {
        this.cartShippingModel = cartShippingModel;
    }

}
