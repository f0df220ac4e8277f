/*
 * Holds the state of an online cart as plain fields: identity and flags, counts and codes, and
 * timestamps kept as strings. It also holds lists of items, addresses, prices, payment methods and
 * shipping groups, a total stored both as a double and as a display string, and a SuccessBiz
 * result. No member computes anything: every getter returns the stored value and every setter
 * replaces it. The fields agree with one another only as far as the code filling them makes them.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.SuccessBiz;

import java.util.List;

public class CartBiz {

    private int id;
    private boolean active;
    private boolean guest;
    /**
     * itemCount is stored apart from items, and nothing here keeps it equal to items.size().
     */
    private int itemCount;
    private String couponCode;
    private String checkoutUrl;
    private String currencyCode;
    /**
     * createdAt and updatedAt are strings, not parsed dates, so comparing them depends on their
     * text format.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * All five lists are held by reference and are null until set, so readers should check for
     * null before iterating.
     */
    private List<CartItemBiz> items;
    private List<CartAddressBiz> addresses;
    private List<CartPriceBiz> cartPrices;
    private List<CartPaymentBiz> paymentMethods;
    private List<CartShippingGroupBiz> shippingGroups;
    /**
     * totalPriceInCart and displayTotalPriceInCart are set separately. Changing the double does
     * not update the string, so both must be set together. An unset total reads 0.0.
     */
    private double totalPriceInCart;
    private String displayTotalPriceInCart;
    /**
     * success holds a SuccessBiz reference and is null until set.
     */
    private SuccessBiz success;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<CartItemBiz> getItems() {
        return items;
    }

    public void setItems(List<CartItemBiz> items) {
        this.items = items;
    }

    public List<CartAddressBiz> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressBiz> addresses) {
        this.addresses = addresses;
    }

    public List<CartPriceBiz> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceBiz> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public List<CartPaymentBiz> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentBiz> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<CartShippingGroupBiz> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupBiz> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }

    public double getTotalPriceInCart() {
        return totalPriceInCart;
    }

    public void setTotalPriceInCart(double totalPriceInCart) {
        this.totalPriceInCart = totalPriceInCart;
    }

    public String getDisplayTotalPriceInCart() {
        return displayTotalPriceInCart;
    }

    public void setDisplayTotalPriceInCart(String displayTotalPriceInCart) {
        this.displayTotalPriceInCart = displayTotalPriceInCart;
    }

    public SuccessBiz getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBiz success) {
        this.success = success;
    }
}
