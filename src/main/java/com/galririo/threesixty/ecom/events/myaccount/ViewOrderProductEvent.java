package com.galririo.threesixty.ecom.events.myaccount;

/**
 * Asks to show the products of an order; the grand total is passed as already formatted.
 */
public class ViewOrderProductEvent {

    public final String orderId;
    public final String displayedGrandTotal;

    public ViewOrderProductEvent(String orderId, String displayedGrandTotal) {
        this.orderId = orderId;
        this.displayedGrandTotal = displayedGrandTotal;
    }
}
