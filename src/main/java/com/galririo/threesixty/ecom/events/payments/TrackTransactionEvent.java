/*
 * Holds the order id of a transaction to be tracked, and a setter can replace it.
 */
package com.galririo.threesixty.ecom.events.payments;

public class TrackTransactionEvent {

    private String orderId;

    public TrackTransactionEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
