/*
 * Groups cart-wide values with the list of items, none of them computed from another: count and
 * amount are stored as given and are not checked against shoppingCartItemModels.
 */
package com.galririo.threesixty.ecom.model.shoppingcart;

import java.io.Serializable;
import java.util.List;

/**
 * The local shopping cart: its items, item count and total (amount, displayPrice).
 */
public class ShoppingCartModel implements Serializable {

    /**
     * An int here, while CartResponseModel keeps its cartId as a String.
     */
    private int cartId;
    private int count;
    private double amount;
    private String displayPrice;
    /**
     * Starts null; the getter returns this same list object, so changes a caller makes through it
     * show up in this cart.
     */
    private List<ShoppingCartItemModel> shoppingCartItemModels;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public List<ShoppingCartItemModel> getShoppingCartItemModels() {
        return shoppingCartItemModels;
    }

    public void setShoppingCartItemModels(List<ShoppingCartItemModel> shoppingCartItemModels) {
        this.shoppingCartItemModels = shoppingCartItemModels;
    }
}
