/*
 * Holds one order from the shop platform: header data, billing and shipping addresses, product
 * items and a list of totals, linked by reference through plain setters. Amounts use mixed types:
 * grandTotal is a String while shippingAmount is a nullable Double, so adding them means parsing
 * grandTotal and checking shippingAmount for null first. Nothing here computes one total from
 * another or checks them against each other.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import com.galririo.threesixty.ecom.model.user.order.orderv2.address.MagentoOrderAddressV2Model;

import java.io.Serializable;
import java.util.List;

/**
 * The details of an order of the shop platform.
 */
public class MagentoOrderItemV2Model implements Serializable {

    private String id;
    private String status;
    /**
     * Kept as the raw string; no date format is parsed here.
     */
    private String createdAt;
    /**
     * A code string with no formatting applied; the amount fields carry no currency of their own.
     */
    private String currencyCode;
    private String grandTotal;
    private String couponCode;
    /**
     * Unboxing a null value here, for example in shippingAmount + 0.0, throws
     * NullPointerException.
     */
    private Double shippingAmount;
    /**
     * Two shipping texts set separately; nothing here picks one over the other.
     */
    private String shippingDescription;
    private String shippingTitle;
    private String paymentTitle;
    /**
     * The billing and shipping addresses may be the same object if a caller passes it to both
     * setters; changing one then changes the other.
     */
    private MagentoOrderAddressV2Model billingAddress;
    private MagentoOrderAddressV2Model shippingAddress;
    /**
     * Both lists are kept by reference and may be null; totals is separate from grandTotal, which
     * is not derived from it.
     */
    private List<MagentoOrderProductItemV2Model> items;
    private List<MagentoOrderPriceV2Model> totals;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getShippingDescription() {
        return shippingDescription;
    }

    public void setShippingDescription(String shippingDescription) {
        this.shippingDescription = shippingDescription;
    }

    public String getShippingTitle() {
        return shippingTitle;
    }

    public void setShippingTitle(String shippingTitle) {
        this.shippingTitle = shippingTitle;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    public MagentoOrderAddressV2Model getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(MagentoOrderAddressV2Model billingAddress) {
        this.billingAddress = billingAddress;
    }

    public MagentoOrderAddressV2Model getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(MagentoOrderAddressV2Model shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<MagentoOrderProductItemV2Model> getItems() {
        return items;
    }

    public void setItems(List<MagentoOrderProductItemV2Model> items) {
        this.items = items;
    }

    public List<MagentoOrderPriceV2Model> getTotals() {
        return totals;
    }

    public void setTotals(List<MagentoOrderPriceV2Model> totals) {
        this.totals = totals;
    }
}
