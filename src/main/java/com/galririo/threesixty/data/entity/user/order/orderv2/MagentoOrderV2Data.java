/*
 * Holds one order as plain mutable properties that the JSON mapper fills through the setters and
 * reads back through the getters, with each @JsonField name matching the key the mapper uses.
 * Amounts other than shippingAmount stay strings exactly as received, while addresses, line items
 * and price totals use their own data types. Any property is null when its key was absent or not
 * an object, array or value of the expected kind.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class MagentoOrderV2Data {

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "currencyCode")
    private String currencyCode;

    /**
     * Kept as text, so no number formatting or rounding is applied between parsing and
     * serializing.
     */
    @JsonField(name = "grandTotal")
    private String grandTotal;

    @JsonField(name = "status")
    private String status;

    @JsonField(name = "createdAt")
    private String createdAt;

    @JsonField(name = "shippingDescription")
    private String shippingDescription;

    /**
     * A boxed Double, so a missing or null amount stays null and is not confused with 0.0.
     */
    @JsonField(name = "shippingAmount")
    private Double shippingAmount;

    /**
     * May hold null entries when priceMapper.parse returns null for an element; serialize skips
     * them.
     */
    @JsonField(name = "totals")
    private List<MagentoOrderPriceV2Data> totals;

    @JsonField(name = "couponCode")
    private String couponCode;

    /**
     * Shipping and billing addresses share one type and one mapper, and each may be null
     * independently of the other.
     */
    @JsonField(name = "shippingAddress")
    private MagentoOrderAddressV2Data shippingAddress;

    @JsonField(name = "billingAddress")
    private MagentoOrderAddressV2Data billingAddress;

    @JsonField(name = "shippingTitle")
    private String shippingTitle;

    @JsonField(name = "paymentTitle")
    private String paymentTitle;

    /**
     * Is null when the key is missing or not an array, and is an empty list for [].
     */
    @JsonField(name = "items")
    private List<MagentoOrderItemV2Data> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<MagentoOrderPriceV2Data> getTotals() {
        return totals;
    }

    /**
     * Stores the list passed in without copying it, so later changes to that list show through
     * getTotals and in the next serialization.
     */
    public void setTotals(List<MagentoOrderPriceV2Data> totals) {
        this.totals = totals;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public MagentoOrderAddressV2Data getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(MagentoOrderAddressV2Data shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public MagentoOrderAddressV2Data getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(MagentoOrderAddressV2Data billingAddress) {
        this.billingAddress = billingAddress;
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

    public List<MagentoOrderItemV2Data> getItems() {
        return items;
    }

    /**
     * Stores the list passed in without copying it, so the caller and this object share the same
     * list of items.
     */
    public void setItems(List<MagentoOrderItemV2Data> items) {
        this.items = items;
    }
}
