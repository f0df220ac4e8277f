/*
 * Carries the PaymentMethodModel picked at checkout; the value is stored as given, with no null
 * check, and the setter replaces it on the same event instance.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

public class PaymentSelectedEvent {

    private PaymentMethodModel paymentMethodModel;

    public PaymentSelectedEvent(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
    }

    public PaymentMethodModel getPaymentMethodModel() {
        return paymentMethodModel;
    }

    public void setPaymentMethodModel(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
    }

}
