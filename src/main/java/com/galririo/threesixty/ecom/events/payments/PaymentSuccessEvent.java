package com.galririo.threesixty.ecom.events.payments;

/**
 * Posted when a card payment succeeded; the checkout records the order as paid by that card.
 */
public class PaymentSuccessEvent {

    public final String cardNo;

    public PaymentSuccessEvent(String cardNo) {
        this.cardNo = cardNo;
    }
}
