package com.galririo.threesixty.ecom.events.checkout;

/**
 * Posted when a web payment finished; guestMode tells whether the buyer checked out as a guest
 * (and may register).
 */
public class PaymentSuccessEvent {

    private String orderId;
    private boolean guestMode;
    private int paymentType;

    public PaymentSuccessEvent(String orderId, boolean guestMode, int paymentType) {
        this.orderId = orderId;
        this.guestMode = guestMode;
        this.paymentType = paymentType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isGuestMode() {
        return guestMode;
    }

    public void setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

}
