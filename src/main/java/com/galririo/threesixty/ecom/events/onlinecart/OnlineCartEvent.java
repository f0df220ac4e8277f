package com.galririo.threesixty.ecom.events.onlinecart;

/**
 * Online cart change. The event code is UPDATE_CART_COUNT (1) when items were added or changed,
 * with the new count in cartCount, or CART_COMPLETED (2) when an order was placed from the cart.
 */
public class OnlineCartEvent {

    public static final int UPDATE_CART_COUNT = 1;
    public static final int CART_COMPLETED = 2;

    private int event;
    private int cartCount;

    public OnlineCartEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }
}
