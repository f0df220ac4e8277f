/*
 * Request body with an order id as text and a status as an int, on top of whatever BaseRequest
 * carries; the ChangeQuoteStatusRequestData mapper handles both parts.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the change order or quote status call.
 */
@JsonObject
public class ChangeQuoteStatusRequestData extends BaseRequest {

    @SerializedName("orderId")
    @JsonField(name = "orderId")
    private String orderId;

    /**
     * An int, so it is 0 until set, and the mapper always writes it.
     */
    @SerializedName("orderStatus")
    @JsonField(name = "orderStatus")
    private int orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
