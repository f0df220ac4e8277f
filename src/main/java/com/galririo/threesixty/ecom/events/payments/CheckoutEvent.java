package com.galririo.threesixty.ecom.events.payments;

public enum CheckoutEvent {
    FINISH_CHECKOUT_ACTIVITY,
    CLEAR_SHOPPING_CART
}
