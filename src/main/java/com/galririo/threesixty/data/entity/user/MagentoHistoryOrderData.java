/*
 * Holds one order as plain fields with getters and setters: identity and status text, money
 * amounts, two addresses and the ordered products. Every scalar value, amounts and timestamp
 * included, is kept as a String, and nothing here parses or checks them. Each field has the same
 * JSON key for Gson and LoganSquare. The product list is the only field whose Java name differs
 * from its key.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.entity.user.ecom.Address2Data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.OrderProductData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop order of the first API version with its addresses and products.
 */
@JsonObject
public class MagentoHistoryOrderData {

    @SerializedName("orderIncrementId")
    @JsonField(name = "orderIncrementId")
    private String orderIncrementId;

    @SerializedName("customerId")
    @JsonField(name = "customerId")
    private String customerId;

    @SerializedName("status")
    @JsonField(name = "status")
    private String status;

    /**
     * Kept as the raw text from the JSON; no date format is assumed or checked here.
     */
    @SerializedName("updatedAt")
    @JsonField(name = "updatedAt")
    private String updatedAt;

    @SerializedName("orderCurrencyCode")
    @JsonField(name = "orderCurrencyCode")
    private String orderCurrencyCode;

    @SerializedName("paymentMethod")
    @JsonField(name = "paymentMethod")
    private String paymentMethod;

    @SerializedName("shippingMethod")
    @JsonField(name = "shippingMethod")
    private String shippingMethod;

    /**
     * Money values are text, not numbers: nothing here adds them up or checks that grandTotal
     * matches subTotal, taxAmount, shippingAmount and discountAmount.
     */
    @SerializedName("grandTotal")
    @JsonField(name = "grandTotal")
    private String grandTotal;

    @SerializedName("subTotal")
    @JsonField(name = "subTotal")
    private String subTotal;

    @SerializedName("taxAmount")
    @JsonField(name = "taxAmount")
    private String taxAmount;

    @SerializedName("shippingAmount")
    @JsonField(name = "shippingAmount")
    private String shippingAmount;

    @SerializedName("discountAmount")
    @JsonField(name = "discountAmount")
    private String discountAmount;

    /**
     * Billing and shipping addresses are separate fields of the same type, and either may be null
     * while the other is set.
     */
    @SerializedName("billingAddress")
    @JsonField(name = "billingAddress")
    private Address2Data billingAddress;

    @SerializedName("shippingAddress")
    @JsonField(name = "shippingAddress")
    private Address2Data shippingAddress;

    /**
     * Filled from the JSON key products. It is null when the key is missing or not an array, and
     * an empty array gives an empty list. Elements may be null when the array held JSON null.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<OrderProductData> orderProductEntities;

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

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Address2Data getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address2Data billingAddress) {
        this.billingAddress = billingAddress;
    }

    public Address2Data getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Address2Data shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<OrderProductData> getOrderProductEntities() {
        return orderProductEntities;
    }

    /**
     * Stores the given list reference, so later changes to that list show through
     * getOrderProductEntities.
     */
    public void setOrderProductEntities(List<OrderProductData> orderProductEntities) {
        this.orderProductEntities = orderProductEntities;
    }
}
