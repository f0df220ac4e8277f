/*
 * Carries one order as the body of the product ordering submit call, together with the fields of
 * BaseRequest.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the product ordering submit call (an order or a quote).
 */
@JsonObject
public class SubmitGalririoCartRequestData extends BaseRequest {

    /**
     * Gson and LoganSquare both map this field to the JSON key order. When it is left null, the
     * key is omitted from the written JSON.
     */
    @SerializedName("order")
    @JsonField(name = "order")
    private OrderData order;

    public OrderData getOrder() {
        return order;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }
}
