/*
 * Holds one row of an order list: five strings and a grandTotal, with Gson and LoganSquare bound
 * to the same JSON keys through paired annotations. Every field is a reference type, so each one
 * can be null when its key is missing.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A shop order in the order list of the second API version.
 */
@JsonObject
public class MagentoOrderListItemV2Data {

    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    /**
     * orderIncrementId is separate from id; both are strings and neither is checked.
     */
    @SerializedName("orderIncrementId")
    @JsonField(name = "orderIncrementId")
    private String orderIncrementId;

    @SerializedName("status")
    @JsonField(name = "status")
    private String status;

    /**
     * createdAt keeps the raw string from JSON; nothing here parses it as a date.
     */
    @SerializedName("createdAt")
    @JsonField(name = "createdAt")
    private String createdAt;

    @SerializedName("currencyCode")
    @JsonField(name = "currencyCode")
    private String currencyCode;

    /**
     * A boxed Double, unlike the primitive amounts in MagentoOrderItemV2Data, so a missing or null
     * total stays null and callers must check it before unboxing.
     */
    @SerializedName("grandTotal")
    @JsonField(name = "grandTotal")
    private Double grandTotal;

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
}
