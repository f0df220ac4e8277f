// Stand-in for Braintree (com.braintreepayments.api.models.PaymentMethodNonce): the one-time
// reference to a payment method that the shop's server charges.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {

    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
