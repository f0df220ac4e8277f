/*
 * Holds the payment methods on offer and the one already chosen, for opening the payment method
 * list. The constructor sets both values, and the setters can replace either one.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import java.util.List;

public class GoToSelectPaymentMethodEvent {

    private List<PaymentMethodModel> paymentMethodModels;
    /**
     * Stored as given. Nothing here checks that it is one of the methods in paymentMethodModels,
     * and it may be null when nothing has been picked yet.
     */
    private PaymentMethodModel selectedPaymentMethod;

    public GoToSelectPaymentMethodEvent(List<PaymentMethodModel> paymentMethodModels, PaymentMethodModel selectedPaymentMethod) {
        this.paymentMethodModels = paymentMethodModels;
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    public List<PaymentMethodModel> getPaymentMethodModels() {
        return paymentMethodModels;
    }

    public void setPaymentMethodModels(List<PaymentMethodModel> paymentMethodModels) {
        this.paymentMethodModels = paymentMethodModels;
    }

    public PaymentMethodModel getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public void setSelectedPaymentMethod(PaymentMethodModel selectedPaymentMethod) {
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

}
