/*
 * Plain holder for one order as read from or written to JSON, with each property reached through a
 * getter and setter pair. The Gson and LoganSquare annotations on every field name the same key,
 * so both libraries map the same shape; nested addresses, order lines and status history are
 * further data objects of the same kind.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.order.AddressInfoData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.order.OrderStatusHistoryData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order (or quote) of the product ordering flow.
 */
@JsonObject
public class OrderData {

    /**
     * Reference fields start as null and stay null when the key is absent from the parsed JSON.
     */
    @SerializedName("orderId")
    @JsonField(name = "orderId")
    private String orderId;

    /**
     * Free text; no set of allowed values is checked here.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    /**
     * Kept as a string; nothing here ties it to totalPrice or shippingFee.
     */
    @SerializedName("currency")
    @JsonField(name = "currency")
    private String currency;

    /**
     * A double defaulting to 0.0, so an absent price and a zero price look the same after parsing.
     */
    @SerializedName("totalPrice")
    @JsonField(name = "totalPrice")
    private double totalPrice;

    /**
     * Separate from totalPrice; this class does not add or compare the two.
     */
    @SerializedName("shippingFee")
    @JsonField(name = "shippingFee")
    private double shippingFee;

    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    @SerializedName("contactName")
    @JsonField(name = "contactName")
    private String contactName;

    @SerializedName("contactNumber")
    @JsonField(name = "contactNumber")
    private String contactNumber;

    @SerializedName("buyerComments")
    @JsonField(name = "buyerComments")
    private String buyerComments;

    @SerializedName("paymentMethod")
    @JsonField(name = "paymentMethod")
    private String paymentMethod;

    @SerializedName("paymentMethodName")
    @JsonField(name = "paymentMethodName")
    private String paymentMethodName;

    @SerializedName("paymentRecord")
    @JsonField(name = "paymentRecord")
    private String paymentRecord;

    /**
     * A time kept as an unparsed string; its format is whatever the JSON carries.
     */
    @SerializedName("pickupDeliveryTime")
    @JsonField(name = "pickupDeliveryTime")
    private String pickupDeliveryTime;

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("deliverySelected")
    @JsonField(name = "deliverySelected")
    private boolean deliverySelected;

    /**
     * billingInfo and shippingInfo share the AddressInfoData type and may refer to the same object
     * if one is set to the other.
     */
    @SerializedName("billingInfo")
    @JsonField(name = "billingInfo")
    private AddressInfoData billingInfo;

    @SerializedName("shippingInfo")
    @JsonField(name = "shippingInfo")
    private AddressInfoData shippingInfo;

    /**
     * No check here links pickupAddress, shippingInfo and deliverySelected; callers set each on
     * its own.
     */
    @SerializedName("pickupAddress")
    @JsonField(name = "pickupAddress")
    private PickupAddressData pickupAddress;

    /**
     * Null means the key was missing or not an array; an empty list means the JSON had [].
     */
    @SerializedName("orderItems")
    @JsonField(name = "orderItems")
    private List<OrderItemData> orderItems;

    /**
     * Same null versus empty rule as orderItems.
     */
    @SerializedName("statusHistory")
    @JsonField(name = "statusHistory")
    private List<OrderStatusHistoryData> statusHistory;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getBuyerComments() {
        return buyerComments;
    }

    public void setBuyerComments(String buyerComments) {
        this.buyerComments = buyerComments;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getPaymentRecord() {
        return paymentRecord;
    }

    public void setPaymentRecord(String paymentRecord) {
        this.paymentRecord = paymentRecord;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public boolean getDeliverySelected() {
        return deliverySelected;
    }

    public void setDeliverySelected(boolean deliverySelected) {
        this.deliverySelected = deliverySelected;
    }

    public AddressInfoData getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(AddressInfoData billingInfo) {
        this.billingInfo = billingInfo;
    }

    public AddressInfoData getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(AddressInfoData shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public PickupAddressData getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(PickupAddressData pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this order.
     */
    public List<OrderItemData> getOrderItems() {
        return orderItems;
    }

    /**
     * Keeps the given list without copying it; later changes to that list show here.
     */
    public void setOrderItems(List<OrderItemData> orderItems) {
        this.orderItems = orderItems;
    }

    public List<OrderStatusHistoryData> getStatusHistory() {
        return statusHistory;
    }

    public void setStatusHistory(List<OrderStatusHistoryData> statusHistory) {
        this.statusHistory = statusHistory;
    }
}
