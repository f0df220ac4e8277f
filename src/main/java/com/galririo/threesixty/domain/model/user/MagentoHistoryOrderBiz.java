/*
 * Holds one order for the order history: application type, increment and customer ids, status,
 * update time as text and as a Date, currency, payment and shipping methods, money amounts in raw
 * and display form, Address2Biz billing and shipping addresses and the OrderProductBiz lines. It
 * meets IJmOrderBiz through getApplicationType. Only accessors are present; no value is derived
 * from another.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.product.OrderProductBiz;

import java.util.Date;
import java.util.List;

public class MagentoHistoryOrderBiz implements IJmOrderBiz {

    /**
     * Returned for IJmOrderBiz as set; it defaults to 0 and nothing here restricts it to a
     * particular value.
     */
    private int applicationType;
    private String orderIncrementId;
    private String customerId;
    private String status;
    /**
     * updatedAt, displayedUpdatedDateObj and displayedUpdatedDateStr are three separate fields;
     * none is parsed or formatted from another, so each must be set on its own.
     */
    private String updatedAt;
    /**
     * The Date is stored and returned by reference, and Date is mutable, so a caller changing it
     * changes this order's value too.
     */
    private Date displayedUpdatedDateObj;
    private String displayedUpdatedDateStr;
    private String orderCurrencyCode;
    private String paymentMethod;
    private String shippingMethod;
    /**
     * grandTotal is text while grandTotalVal holds a Double; they are not kept in sync here.
     */
    private String grandTotal;
    /**
     * A boxed Double, null until set; unboxing it into a double while null throws
     * NullPointerException. The same holds for shippingAmount and discountAmount.
     */
    private Double grandTotalVal;
    private String displayedGrandTotal;
    /**
     * subtotal and taxAmount stay as Strings, unlike the shipping and discount amounts, so any
     * arithmetic needs parsing by the caller.
     */
    private String subtotal;
    private String displaySubtotalAmount;
    private String taxAmount;
    private String displayTaxAmount;
    private Double shippingAmount;
    private String displayShippingAmount;
    private Double discountAmount;
    private String displayDiscountAmount;
    /**
     * Address2Biz references are shared with whoever set them; Address2Biz.clone gives a separate
     * copy when one is needed.
     */
    private Address2Biz billingAddress;
    private Address2Biz shippingAddress;
    /**
     * Held by reference and null until set.
     */
    private List<OrderProductBiz> orderProductBizs;

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getDisplayedUpdatedDateObj() {
        return displayedUpdatedDateObj;
    }

    public void setDisplayedUpdatedDateObj(Date displayedUpdatedDateObj) {
        this.displayedUpdatedDateObj = displayedUpdatedDateObj;
    }

    public String getDisplayedUpdatedDateStr() {
        return displayedUpdatedDateStr;
    }

    public void setDisplayedUpdatedDateStr(String displayedUpdatedDateStr) {
        this.displayedUpdatedDateStr = displayedUpdatedDateStr;
    }

    public String getOrderCurrencyCode() {
        return orderCurrencyCode;
    }

    public void setOrderCurrencyCode(String orderCurrencyCode) {
        this.orderCurrencyCode = orderCurrencyCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Double getGrandTotalVal() {
        return grandTotalVal;
    }

    public void setGrandTotalVal(Double grandTotalVal) {
        this.grandTotalVal = grandTotalVal;
    }

    public String getDisplayedGrandTotal() {
        return displayedGrandTotal;
    }

    public void setDisplayedGrandTotal(String displayedGrandTotal) {
        this.displayedGrandTotal = displayedGrandTotal;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getDisplaySubtotalAmount() {
        return displaySubtotalAmount;
    }

    public void setDisplaySubtotalAmount(String displaySubtotalAmount) {
        this.displaySubtotalAmount = displaySubtotalAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getDisplayTaxAmount() {
        return displayTaxAmount;
    }

    public void setDisplayTaxAmount(String displayTaxAmount) {
        this.displayTaxAmount = displayTaxAmount;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getDisplayShippingAmount() {
        return displayShippingAmount;
    }

    public void setDisplayShippingAmount(String displayShippingAmount) {
        this.displayShippingAmount = displayShippingAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDisplayDiscountAmount() {
        return displayDiscountAmount;
    }

    public void setDisplayDiscountAmount(String displayDiscountAmount) {
        this.displayDiscountAmount = displayDiscountAmount;
    }

    public Address2Biz getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address2Biz billingAddress) {
        this.billingAddress = billingAddress;
    }

    public Address2Biz getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Address2Biz shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<OrderProductBiz> getOrderProductBizs() {
        return orderProductBizs;
    }

    public void setOrderProductBizs(List<OrderProductBiz> orderProductBizs) {
        this.orderProductBizs = orderProductBizs;
    }
}
