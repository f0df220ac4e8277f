/*
 * A serializable bean for a whole cart. It holds scalar cart data plus lists of items, price
 * lines, addresses, shipping groups and payment methods, and a SuccessModel. Every member is a
 * plain getter or setter with no checks. Counts and totals are kept as their own fields, not
 * worked out from the lists. The lists stay null until set, so readers must check for null before
 * they iterate.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.SuccessModel;

import java.io.Serializable;
import java.util.List;

/**
 * The online cart (quote) with its items, totals, addresses and the shipping and payment methods
 * it allows.
 */
public class CartModel implements Serializable {

    private int id;
    private boolean active;
    private boolean guest;
    /**
     * itemCount is a stored number, not items.size(). For example, it stays 0 after setItems is
     * given three items, unless setItemCount is also called.
     */
    private int itemCount;
    private String couponCode;
    private String checkoutUrl;
    private String currencyCode;
    /**
     * The timestamps are kept as raw strings. No parsing or ordering is done here.
     */
    private String createdAt;
    private String updatedAt;
    private List<CartItemModel> items;
    /**
     * cartPrices is separate from totalPriceInCart. Nothing here sums the entries into the total.
     */
    private List<CartPriceModel> cartPrices;
    private double totalPriceInCart;
    /**
     * The display total is set on its own and is not formatted from totalPriceInCart.
     */
    private String displayTotalPriceInCart;
    private List<CartAddressModel> addresses;
    private List<CartShippingGroupModel> shippingGroups;
    private List<CartPaymentModel> paymentMethods;
    /**
     * success starts out null. A caller must check it before reading it.
     */
    private SuccessModel success;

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

    public List<CartItemModel> getItems() {
        return items;
    }

    /**
     * The list reference is stored, not copied, so adding to the caller's list also changes this
     * cart's items.
     */
    public void setItems(List<CartItemModel> items) {
        this.items = items;
    }

    public List<CartPriceModel> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceModel> cartPrices) {
        this.cartPrices = cartPrices;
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

    public List<CartAddressModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressModel> addresses) {
        this.addresses = addresses;
    }

    public List<CartShippingGroupModel> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupModel> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }

    public List<CartPaymentModel> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentModel> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public SuccessModel getSuccess() {
        return success;
    }

    public void setSuccess(SuccessModel success) {
        this.success = success;
    }
}
