/*
 * Bundles what the checkout gets back for a cart: total lines as AmountModel, shipping choices as
 * ShippingMethodModel, payment choices as PaymentMethodModel and addresses as AddressModel. Each
 * list starts null, and each getter hands back the stored list itself rather than a copy.
 * shippingMethodCode is held apart from the method list, and nothing here checks that it matches
 * the code of any ShippingMethodModel in it.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.io.Serializable;
import java.util.List;

/**
 * The checkout state of a submitted cart: totals, shipping and payment methods, and addresses.
 */
public class CartResponseModel implements Serializable {

    /**
     * A String, unlike the int cartId of ShoppingCartModel, so the two can't be compared without a
     * conversion.
     */
    private String cartId;
    private List<AmountModel> amountModels;
    private List<ShippingMethodModel> shippingMethodModels;
    private List<PaymentMethodModel> paymentMethodModels;
    private List<AddressModel> addressModels;
    private String shippingMethodCode;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public List<AmountModel> getAmountModels() {
        return amountModels;
    }

    public void setAmountModels(List<AmountModel> amountModels) {
        this.amountModels = amountModels;
    }

    public List<ShippingMethodModel> getShippingMethodModels() {
        return shippingMethodModels;
    }

    public void setShippingMethodModels(List<ShippingMethodModel> shippingMethodModels) {
        this.shippingMethodModels = shippingMethodModels;
    }

    public List<PaymentMethodModel> getPaymentMethodModels() {
        return paymentMethodModels;
    }

    public void setPaymentMethodModels(List<PaymentMethodModel> paymentMethodModels) {
        this.paymentMethodModels = paymentMethodModels;
    }

    public List<AddressModel> getAddressModels() {
        return addressModels;
    }

    public void setAddressModels(List<AddressModel> addressModels) {
        this.addressModels = addressModels;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }
}
