/*
 * Holds product ordering settings as plain fields, each with a getter and setter and no logic
 * between them. On every field a Gson and a LoganSquare annotation name the same JSON key, so both
 * libraries map the same document. The primitive fields have no null state, so a missing key
 * leaves false, 0 or 0.0 and cannot mark the value as unknown.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Product ordering settings: guest checkout, prices, delivery and pickup with their times, fee and addresses.
 */
@JsonObject
public class ProductOrderingSettingData {

    /**
     * Starts false, so guest checkout is off until a value says otherwise.
     */
    @SerializedName("allowGuestCheckout")
    @JsonField(name = "allowGuestCheckout")
    private boolean allowGuestCheckout;

    @SerializedName("showPrices")
    @JsonField(name = "showPrices")
    private boolean showPrices;

    /**
     * deliveryEnabled and pickupEnabled are independent; nothing here keeps either one true or
     * ties them to the time and fee fields below.
     */
    @SerializedName("deliveryEnabled")
    @JsonField(name = "deliveryEnabled")
    private boolean deliveryEnabled;

    @SerializedName("pickupEnabled")
    @JsonField(name = "pickupEnabled")
    private boolean pickupEnabled;

    /**
     * Stored as a whole number with no unit fixed in this class; a missing value reads as 0.
     */
    @SerializedName("deliveryTimeRequired")
    @JsonField(name = "deliveryTimeRequired")
    private int deliveryTimeRequired;

    @SerializedName("pickupTimeRequired")
    @JsonField(name = "pickupTimeRequired")
    private int pickupTimeRequired;

    /**
     * Kept as a double and 0.0 until a value is set.
     */
    @SerializedName("shippingFee")
    @JsonField(name = "shippingFee")
    private double shippingFee;

    @SerializedName("orderSuccessLogo")
    @JsonField(name = "orderSuccessLogo")
    private String orderSuccessLogo;

    @SerializedName("orderSuccessMessage")
    @JsonField(name = "orderSuccessMessage")
    private String orderSuccessMessage;

    /**
     * Starts null, which is distinct from an empty list, so callers reading it must handle both.
     */
    @SerializedName("pickupAddresses")
    @JsonField(name = "pickupAddresses")
    private List<PickupAddressData> pickupAddresses;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show here.
     */
    public List<PickupAddressData> getPickupAddresses() {
        return pickupAddresses;
    }

    public void setPickupAddresses(List<PickupAddressData> pickupAddresses) {
        this.pickupAddresses = pickupAddresses;
    }
}
