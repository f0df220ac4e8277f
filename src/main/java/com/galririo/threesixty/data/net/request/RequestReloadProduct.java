/*
 * Holds the body for reloading a product: a child product id and a ticket as strings, plus the
 * nested RequestProduct with its chosen selection. The keys are the same for Gson and LoganSquare.
 * Unlike most requests here, it builds on RequestBase2 rather than BaseRequest.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the reload product call: the product with the options chosen so far.
 */
@JsonObject
public class RequestReloadProduct extends RequestBase2 {

    /**
     * This is kept as a String, while the nested product's id is an int.
     */
    @SerializedName("childProductId")
    @JsonField(name = "childProductId")
    private String childProductId;

    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String ticket;

    /**
     * This is written as a nested object under "product", holding the product's id, type and
     * selection.
     */
    @SerializedName("product")
    @JsonField(name = "product")
    private RequestProduct product;

    public String getChildProductId() {
        return childProductId;
    }

    public void setChildProductId(String childProductId) {
        this.childProductId = childProductId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public RequestProduct getProduct() {
        return product;
    }

    public void setProduct(RequestProduct product) {
        this.product = product;
    }
}
