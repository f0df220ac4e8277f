/*
 * Adds three string values to the fields inherited from BaseRequest: a product id, a customer id
 * and a ticket. Each has the same key under Gson and LoganSquare.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the product details call.
 */
@JsonObject
public class RequestGetProductDetailsV2 extends BaseRequest {

    /**
     * Kept as a String, so a numeric id goes out as a quoted JSON string when the object is
     * written with either library.
     */
    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    @SerializedName("customerId")
    @JsonField(name = "customerId")
    private String customerId;

    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String ticket;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
