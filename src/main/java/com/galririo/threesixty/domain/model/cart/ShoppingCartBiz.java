/*
 * Holds a cart's id, totals and item list as plain mutable state with no derived values.
 */
package com.galririo.threesixty.domain.model.cart;

import java.util.List;

public class ShoppingCartBiz {

    private int cartId;
    /**
     * count, amount and displayAmount are set separately, and nothing recomputes them from the
     * items. A cart holding three items can therefore sit beside count 0.
     */
    private int count;
    private double amount;
    private String displayAmount;
    /**
     * The setter keeps the caller's list itself, so later edits to that list show through the
     * getter; null until set.
     */
    private List<ShoppingCartItemBiz> shoppingCartItemBizList;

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

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public List<ShoppingCartItemBiz> getShoppingCartItemBizList() {
        return shoppingCartItemBizList;
    }

    public void setShoppingCartItemBizList(List<ShoppingCartItemBiz> shoppingCartItemBizList) {
        this.shoppingCartItemBizList = shoppingCartItemBizList;
    }
}
