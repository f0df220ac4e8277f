/*
 * Enumerates the shopping-cart event kinds, such as logins before checkout, cart data changes and
 * opening the cart.
 */
package com.galririo.threesixty.ecom.events.shoppingcart;

public enum ShoppingCartEvent {
    MAGENTO_LOGIN_TO_CHECKOUT,
    GALRIRIO_LOGIN_TO_CHECKOUT,
    SHOPPING_CART_DATA_CHANGED,
    ON_FINISH_SHOPPING_CART,
    CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB,
    GOTO_SHOPPING_CART
}
