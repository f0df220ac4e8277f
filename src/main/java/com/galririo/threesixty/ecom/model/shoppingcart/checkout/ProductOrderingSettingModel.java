/*
 * Holds ordering options as independent fields: on/off switches, a fee as both a number and a
 * display string, required times, a success message, pick-up addresses, currency strings and
 * ready-made totals for each way of receiving the order. No field is computed from another. So the
 * fee and its display string, or the totals and the fee, agree only if the caller sets them
 * together.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.io.Serializable;
import java.util.List;

/**
 * How orders are placed in the app's own ordering: delivery and pick-up options, fees and
 * messages.
 */
public class ProductOrderingSettingModel implements Serializable {

    private boolean showPrices;
    private boolean allowGuestCheckout;
    /**
     * deliveryEnabled and pickupEnabled are separate flags; both start false, so a fresh instance
     * offers neither until they are set.
     */
    private boolean deliveryEnabled;
    private boolean pickupEnabled;
    /**
     * A double, so adding amounts can show binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004; shippingFeeDisplay is kept as a separate string and is not formatted
     * from this.
     */
    private double shippingFee;
    private String shippingFeeDisplay;
    /**
     * Plain ints with no unit stated in this class; both start at 0.
     */
    private int deliveryTimeRequired;
    private int pickupTimeRequired;
    private String orderSuccessMessage;
    /**
     * Starts null, and the getter returns this list itself, so an empty list and an unset one
     * differ and callers must check for null.
     */
    private List<PickupAddressModel> pickupAddresses;
    private String currency;
    private String currencySymbol;
    /**
     * Both totals are Strings, not numbers, so they can't be added or compared as amounts without
     * parsing.
     */
    private String deliveryTotalPrice;
    private String pickupTotalPrice;

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public void setAllowGuestCheckout(boolean allowGuestCheckout) {
        this.allowGuestCheckout = allowGuestCheckout;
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

    public String getOrderSuccessMessage() {
        return orderSuccessMessage;
    }

    public void setOrderSuccessMessage(String orderSuccessMessage) {
        this.orderSuccessMessage = orderSuccessMessage;
    }

    public List<PickupAddressModel> getPickupAddresses() {
        return pickupAddresses;
    }

    public void setPickupAddresses(List<PickupAddressModel> pickupAddresses) {
        this.pickupAddresses = pickupAddresses;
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
}
