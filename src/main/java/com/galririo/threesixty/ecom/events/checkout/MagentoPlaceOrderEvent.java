/*
 * Bundles a chosen PaymentMethodModel with an int checkoutType for placing an order; both are
 * stored exactly as given.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

public class MagentoPlaceOrderEvent {

    private PaymentMethodModel paymentMethod;
    /**
     * A bare int with no named constants in this class, so its allowed values are fixed by whoever
     * builds and reads the event.
     */
    private int checkoutType;

    public MagentoPlaceOrderEvent(PaymentMethodModel paymentMethod, int checkoutType) {
        this.paymentMethod = paymentMethod;
        this.checkoutType = checkoutType;
    }

    public PaymentMethodModel getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodModel paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(int checkoutType) {
        this.checkoutType = checkoutType;
    }

}
