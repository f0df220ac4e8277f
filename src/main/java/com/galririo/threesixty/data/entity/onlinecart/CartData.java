/*
 * Holds one shop cart as parsed from JSON: its identity and flags, coupon, checkout link,
 * currency, timestamps and five lists of nested records. Each field has both a Gson and a
 * LoganSquare key with the same name, so either library sees the same shape.
 * CartData$$JsonObjectMapper reads and writes the cart through the accessors below. No value is
 * checked or derived, and itemCount is stored as received without being kept in step with the
 * items list.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPaymentData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartPriceData;
import com.galririo.threesixty.data.entity.onlinecart.common.CartShippingGroupData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A cart (quote) kept by the shop: items, addresses, totals, payment and shipping methods.
 */
@JsonObject
public class CartData {

    /**
     * id and the other primitives default to 0 or false when their key is absent.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("active")
    @JsonField(name = "active")
    private boolean active;

    @SerializedName("guest")
    @JsonField(name = "guest")
    private boolean guest;

    @SerializedName("itemCount")
    @JsonField(name = "itemCount")
    private int itemCount;

    @SerializedName("couponCode")
    @JsonField(name = "couponCode")
    private String couponCode;

    /**
     * Stored as text; it is not parsed or validated here.
     */
    @SerializedName("checkoutUrl")
    @JsonField(name = "checkoutUrl")
    private String checkoutUrl;

    @SerializedName("currencyCode")
    @JsonField(name = "currencyCode")
    private String currencyCode;

    /**
     * Timestamps are kept as raw strings, with no date parsing or format check here.
     */
    @SerializedName("createdAt")
    @JsonField(name = "createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    @JsonField(name = "updatedAt")
    private String updatedAt;

    /**
     * Each list is null when its key was absent or its value was not an array, and empty for []. A
     * list may hold null entries where an element was not a JSON object.
     */
    @SerializedName("items")
    @JsonField(name = "items")
    private List<CartItemData> items;

    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<CartAddressData> addresses;

    /**
     * The JSON key is "prices", while the field and its accessors are named cartPrices.
     */
    @SerializedName("prices")
    @JsonField(name = "prices")
    private List<CartPriceData> cartPrices;

    @SerializedName("paymentMethods")
    @JsonField(name = "paymentMethods")
    private List<CartPaymentData> paymentMethods;

    @SerializedName("shippingGroups")
    @JsonField(name = "shippingGroups")
    private List<CartShippingGroupData> shippingGroups;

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

    /**
     * Named getGuest rather than isGuest, and the mapper calls it by this name when serialising.
     */
    public boolean getGuest() {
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

    /**
     * Returns the stored list itself, so a caller adding or removing items changes this cart
     * object.
     */
    public List<CartItemData> getItems() {
        return items;
    }

    public void setItems(List<CartItemData> items) {
        this.items = items;
    }

    public List<CartAddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CartAddressData> addresses) {
        this.addresses = addresses;
    }

    public List<CartPriceData> getCartPrices() {
        return cartPrices;
    }

    public void setCartPrices(List<CartPriceData> cartPrices) {
        this.cartPrices = cartPrices;
    }

    public List<CartPaymentData> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CartPaymentData> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<CartShippingGroupData> getShippingGroups() {
        return shippingGroups;
    }

    public void setShippingGroups(List<CartShippingGroupData> shippingGroups) {
        this.shippingGroups = shippingGroups;
    }
}
