/*
 * Holds a summary of one V2 order: id, an orderIncrementId, status, creation time, currency code,
 * a numeric grand total and its display text. It carries no items, addresses or totals; those
 * fields exist only on MagentoOrderItemV2Biz.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2.item;

public class MagentoOrderListItemV2Biz {

    private String id;
    private String orderIncrementId;
    private String status;
    private String createdAt;
    private String currencyCode;
    /**
     * Boxed Double, so null means unset. displayPrice is separate text and is not produced from
     * this value here.
     */
    private Double grandTotal;
    private String displayPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderIncrementId() {
        return orderIncrementId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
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

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
