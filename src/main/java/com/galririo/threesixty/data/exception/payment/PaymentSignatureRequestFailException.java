package com.galririo.threesixty.data.exception.payment;

/**
 * The server gave no valid merchant signature for a payment.
 */
public class PaymentSignatureRequestFailException extends Exception {

    public PaymentSignatureRequestFailException(String message) {
        super(message);
    }
}
