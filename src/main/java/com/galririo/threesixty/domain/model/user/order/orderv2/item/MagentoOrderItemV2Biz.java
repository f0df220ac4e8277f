/*
 * Represents one V2 order in full. It holds header data (id, status, creation time, currency,
 * coupon and grand total), the payment and shipping method texts, and the shipping amount. It also
 * holds the billing and shipping addresses, the product lines in items and the price breakdown in
 * totals. It is the root of a tree whose branches are MagentoOrderAddressV2Biz,
 * MagentoOrderProductItemV2Biz (each with its MagentoOrderItemOptionV2Biz options) and
 * MagentoOrderPriceV2Biz. No value is derived here, so grandTotal is not checked against totals or
 * items.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2.item;

import com.galririo.threesixty.domain.model.user.order.orderv2.address.MagentoOrderAddressV2Biz;

import java.util.List;

public class MagentoOrderItemV2Biz {

    private String id;
    private String status;
    /**
     * Creation time kept as text; no date parsing is done here.
     */
    private String createdAt;
    private String currencyCode;
    private String couponCode;
    /**
     * Held as text here, while MagentoOrderListItemV2Biz holds the grand total as a Double. Code
     * copying between the two must parse or format the value.
     */
    private String grandTotal;
    private String paymentTitle;
    private String shippingTitle;
    private String shippingDescription;
    /**
     * Boxed Double, null when not set. Unboxing it without a null check throws
     * NullPointerException.
     */
    private Double shippingAmount;
    /**
     * billingAddress and shippingAddress are separate references. Setting the same instance into
     * both makes them share state, so an edit to one shows up in the other.
     */
    private MagentoOrderAddressV2Biz billingAddress;
    private MagentoOrderAddressV2Biz shippingAddress;
    private List<MagentoOrderProductItemV2Biz> items;
    /**
     * Price lines as MagentoOrderPriceV2Biz, each carrying its own position. The list keeps
     * whatever order the setter received.
     */
    private List<MagentoOrderPriceV2Biz> totals;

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

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    public String getShippingTitle() {
        return shippingTitle;
    }

    public void setShippingTitle(String shippingTitle) {
        this.shippingTitle = shippingTitle;
    }

    public String getShippingDescription() {
        return shippingDescription;
    }

    public void setShippingDescription(String shippingDescription) {
        this.shippingDescription = shippingDescription;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public MagentoOrderAddressV2Biz getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(MagentoOrderAddressV2Biz billingAddress) {
        this.billingAddress = billingAddress;
    }

    public MagentoOrderAddressV2Biz getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(MagentoOrderAddressV2Biz shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public List<MagentoOrderProductItemV2Biz> getItems() {
        return items;
    }

    public void setItems(List<MagentoOrderProductItemV2Biz> items) {
        this.items = items;
    }

    public List<MagentoOrderPriceV2Biz> getTotals() {
        return totals;
    }

    public void setTotals(List<MagentoOrderPriceV2Biz> totals) {
        this.totals = totals;
    }
}
