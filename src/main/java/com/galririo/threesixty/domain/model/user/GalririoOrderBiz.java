/*
 * Holds one order for the order history: application type, ids, currency and totals, contact and
 * payment details, pickup or delivery data, billing and shipping AddressInfoBiz, a
 * PickupAddressBiz, the OrderItemBiz lines and an OrderStatusHistoryBiz list. It meets IJmOrderBiz
 * through getApplicationType, the only method that interface declares. Every member is a field
 * accessor with no checks or derived values.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.OrderItemBiz;
import com.galririo.threesixty.domain.model.user.order.OrderStatusHistoryBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.List;

public class GalririoOrderBiz implements IJmOrderBiz {

    /**
     * Returned by getApplicationType for IJmOrderBiz exactly as setApplicationType stored it;
     * nothing here checks it against the value this kind of order should carry. Defaults to 0.
     */
    private int applicationType;
    private String orderId;
    private String type;
    private String currency;
    /**
     * totalPrice is a double and displayedTotalPrice a separate String; neither is computed from
     * the other or from shippingFee and the order items, so callers must set each one they need.
     */
    private double totalPrice;
    private String displayedTotalPrice;
    private double shippingFee;
    private String email;
    private String contactName;
    private String contactNumber;
    private String buyerComments;
    private String paymentMethod;
    private String paymentMethodName;
    /**
     * paymentMethod, paymentMethodName and paymentRecord are independent Strings and null until
     * set.
     */
    private String paymentRecord;
    private String pickupDeliveryTime;
    /**
     * No check here ties deliverySelected to which of shippingInfo and pickupAddressBiz is set.
     */
    private boolean deliverySelected;
    private AddressInfoBiz billingInfo;
    private AddressInfoBiz shippingInfo;
    private PickupAddressBiz pickupAddressBiz;
    /**
     * Both lists are held by reference: the getters return the same list given to the setter, so
     * changes by any holder are seen by all.
     */
    private List<OrderItemBiz> orderItemBizs;
    private List<OrderStatusHistoryBiz> statusHistory;

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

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

    public String getDisplayedTotalPrice() {
        return displayedTotalPrice;
    }

    public void setDisplayedTotalPrice(String displayedTotalPrice) {
        this.displayedTotalPrice = displayedTotalPrice;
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

    /**
     * Uses the get prefix for a boolean; JavaBeans accepts it, giving property deliverySelected to
     * match the setter.
     */
    public boolean getDeliverySelected() {
        return deliverySelected;
    }

    public void setDeliverySelected(boolean deliverySelected) {
        this.deliverySelected = deliverySelected;
    }

    public AddressInfoBiz getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(AddressInfoBiz billingInfo) {
        this.billingInfo = billingInfo;
    }

    public AddressInfoBiz getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(AddressInfoBiz shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public PickupAddressBiz getPickupAddressBiz() {
        return pickupAddressBiz;
    }

    public void setPickupAddressBiz(PickupAddressBiz pickupAddressBiz) {
        this.pickupAddressBiz = pickupAddressBiz;
    }

    public List<OrderItemBiz> getOrderItemBizs() {
        return orderItemBizs;
    }

    public void setOrderItemBizs(List<OrderItemBiz> orderItemBizs) {
        this.orderItemBizs = orderItemBizs;
    }

    public List<OrderStatusHistoryBiz> getStatusHistory() {
        return statusHistory;
    }

    public void setStatusHistory(List<OrderStatusHistoryBiz> statusHistory) {
        this.statusHistory = statusHistory;
    }
}
