/*
 * Holds one order as mutable fields: contact data, either a pickup store with a time or shipping
 * and billing addresses, the items, the status history, prices and payment data. Every accessor
 * stores or returns the value as given, with no checks or copying, so lists and nested models are
 * shared with the caller. Prices appear twice, as numbers and as ready-made display strings, and
 * nothing here keeps the two in step. The boxed Double fields may be null, while the primitive
 * ones default to 0.
 */
package com.galririo.threesixty.ecom.model.user.order;

import com.galririo.threesixty.ecom.model.user.address.AddressInfoModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * An order placed through the app's own ordering; orderType is 0 for an order and 2 for a quote
 * request.
 */
public class GalririoOrderModel implements Serializable, IOrderModel {

    private String orderId;
    /**
     * A plain int; setOrderType accepts any value, not only 0 and 2.
     */
    private int orderType;
    private String contactName;
    private String contactNumber;
    private String email;
    /**
     * Not tied to pickupAddress or shippingInfo: both may be filled at once, and changing the flag
     * clears neither.
     */
    private boolean deliverySelected;
    private PickupAddressModel pickupAddress;
    /**
     * A String, so no time format is parsed or checked.
     */
    private String pickupDeliveryTime;
    private AddressInfoModel shippingInfo;
    private AddressInfoModel billingInfo;
    /**
     * A boxed Double, so it is null when unset, unlike shippingFee, which reads 0.0; unboxing a
     * null totalPrice throws NullPointerException.
     */
    private Double totalPrice;
    /**
     * Set separately from totalPrice; changing the number does not update this text.
     */
    private String displayedTotalPrice;
    /**
     * Another nullable total, kept apart from totalPrice and shippingFee; nothing here sums them,
     * so totalPrice 10.0 and shippingFee 2.5 do not set grandTotalVal to 12.5.
     */
    private Double grandTotalVal;
    private String currency;
    private String buyerComments;
    /**
     * The list passed to setOrderItems is kept by reference, so adding to the caller's list also
     * changes this order; the same holds for statusHistory.
     */
    private List<OrderItemModel> orderItems;
    private List<OrderStatusHistoryModel> statusHistory;
    private double shippingFee;
    private String paymentMethod;
    private String paymentMethodName;
    private String paymentRecord;
    private String type;
    /**
     * A String, while each OrderStatusHistoryModel entry carries an int status; nothing here
     * converts between the two.
     */
    private String status;
    private int statusNumber;
    private String displayedPaymentStatus;
    private String displayedUpdatedDate;
    /**
     * Held apart from displayedUpdatedDate: setting the Date does not reformat the string. The
     * Date is stored and returned by reference, so mutating it changes this order.
     */
    private Date displayedUpdatedDateObj;
    private String thankYouMessage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isDeliverySelected() {
        return deliverySelected;
    }

    public void setDeliverySelected(boolean deliverySelected) {
        this.deliverySelected = deliverySelected;
    }

    public PickupAddressModel getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(PickupAddressModel pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickupDeliveryTime() {
        return pickupDeliveryTime;
    }

    public void setPickupDeliveryTime(String pickupDeliveryTime) {
        this.pickupDeliveryTime = pickupDeliveryTime;
    }

    public AddressInfoModel getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(AddressInfoModel shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public AddressInfoModel getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(AddressInfoModel billingInfo) {
        this.billingInfo = billingInfo;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDisplayedTotalPrice() {
        return displayedTotalPrice;
    }

    public void setDisplayedTotalPrice(String displayedTotalPrice) {
        this.displayedTotalPrice = displayedTotalPrice;
    }

    public Double getGrandTotalVal() {
        return grandTotalVal;
    }

    public void setGrandTotalVal(Double grandTotalVal) {
        this.grandTotalVal = grandTotalVal;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBuyerComments() {
        return buyerComments;
    }

    public void setBuyerComments(String buyerComments) {
        this.buyerComments = buyerComments;
    }

    public List<OrderItemModel> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemModel> orderItems) {
        this.orderItems = orderItems;
    }

    public List<OrderStatusHistoryModel> getStatusHistory() {
        return statusHistory;
    }

    public void setStatusHistory(List<OrderStatusHistoryModel> statusHistory) {
        this.statusHistory = statusHistory;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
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

    public void setPaymentRecord(String paymentRecord) {
        this.paymentRecord = paymentRecord;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusNumber(int statusNumber) {
        this.statusNumber = statusNumber;
    }

    public void setDisplayedPaymentStatus(String displayedPaymentStatus) {
        this.displayedPaymentStatus = displayedPaymentStatus;
    }

    public String getDisplayedUpdatedDate() {
        return displayedUpdatedDate;
    }

    public void setDisplayedUpdatedDate(String displayedUpdatedDate) {
        this.displayedUpdatedDate = displayedUpdatedDate;
    }

    public Date getDisplayedUpdatedDateObj() {
        return displayedUpdatedDateObj;
    }

    public void setDisplayedUpdatedDateObj(Date displayedUpdatedDateObj) {
        this.displayedUpdatedDateObj = displayedUpdatedDateObj;
    }

    public String getThankYouMessage() {
        return thankYouMessage;
    }

    public void setThankYouMessage(String thankYouMessage) {
        this.thankYouMessage = thankYouMessage;
    }
}
