/*
 * Checkout commands for finishing screens, clearing the cart, and opening or signing payment
 * options.
 */
package com.galririo.threesixty.ecom.events.payments;

public enum CheckoutEvent {
    FINISH_CHECKOUT_ACTIVITY,
    CLEAR_SHOPPING_CART,
    FINISH_SHOPPING_CART,
    OPEN_PAY_PAL_OPTION,
    OPEN_BRAIN_TREE_OPTION,
    GET_ADYEN_SIGNATURE,
    GET_ICE_PAY_SIGNATURE,
    OPEN_NAB_OPTION
}
