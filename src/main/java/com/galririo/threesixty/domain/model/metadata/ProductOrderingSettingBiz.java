/*
 * Holds ordering settings as a mutable bean: guest checkout and price visibility flags, separate
 * delivery and pickup switches with their required times and total-price strings, a shipping fee
 * in numeric and display form, success-screen content, currency and the pickup addresses. Nothing
 * here computes or checks values. Each getter returns the stored value and each setter overwrites
 * it, so keeping related fields consistent rests with the code that fills the object.
 */
package com.galririo.threesixty.domain.model.metadata;

import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.List;

public class ProductOrderingSettingBiz {

    private boolean allowGuestCheckout;
    private boolean showPrices;
    private boolean deliveryEnabled;
    /**
     * Delivery and pickup each have their own flag, time and total. Neither flag is tied to the
     * other, so both may be true or both false.
     */
    private boolean pickupEnabled;
    /**
     * The unit of the two required-time values is not fixed here; as ints they read 0 until set.
     */
    private int deliveryTimeRequired;
    private int pickupTimeRequired;
    /**
     * The numeric fee and shippingFeeDisplay are stored independently. Setting shippingFee to 4.5
     * leaves shippingFeeDisplay unchanged, so the two can disagree unless both setters are called.
     */
    private double shippingFee;
    private String shippingFeeDisplay;
    /**
     * Totals are kept as preformatted strings rather than numbers, so this class does no
     * arithmetic on them.
     */
    private String deliveryTotalPrice;
    private String pickupTotalPrice;
    private String orderSuccessLogo;
    private String orderSuccessMessage;
    private String currency;
    private String currencySymbol;
    /**
     * Null until setPickupAddresses is called.
     */
    private List<PickupAddressBiz> pickupAddresses;

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public int getDeliveryTimeRequired() {
        return deliveryTimeRequired;
    }

    public void setDeliveryTimeRequired(int deliveryTimeRequired) {
        this.deliveryTimeRequired = deliveryTimeRequired;
    }

    public int getPickupTimeRequired() {
        return pickupTimeRequired;
    }

    public void setPickupTimeRequired(int pickupTimeRequired) {
        this.pickupTimeRequired = pickupTimeRequired;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getShippingFeeDisplay() {
        return shippingFeeDisplay;
    }

    public void setShippingFeeDisplay(String shippingFeeDisplay) {
        this.shippingFeeDisplay = shippingFeeDisplay;
    }

    public String getDeliveryTotalPrice() {
        return deliveryTotalPrice;
    }

    public void setDeliveryTotalPrice(String deliveryTotalPrice) {
        this.deliveryTotalPrice = deliveryTotalPrice;
    }

    public String getPickupTotalPrice() {
        return pickupTotalPrice;
    }

    public void setPickupTotalPrice(String pickupTotalPrice) {
        this.pickupTotalPrice = pickupTotalPrice;
    }

    public String getOrderSuccessLogo() {
        return orderSuccessLogo;
    }

    public void setOrderSuccessLogo(String orderSuccessLogo) {
        this.orderSuccessLogo = orderSuccessLogo;
    }

    public String getOrderSuccessMessage() {
        return orderSuccessMessage;
    }

    public void setOrderSuccessMessage(String orderSuccessMessage) {
        this.orderSuccessMessage = orderSuccessMessage;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public List<PickupAddressBiz> getPickupAddresses() {
        return pickupAddresses;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPickupAddresses.
     */
    public void setPickupAddresses(List<PickupAddressBiz> pickupAddresses) {
        this.pickupAddresses = pickupAddresses;
    }
}
