/*
 * Holds the reply to the order details call: the BaseResponse fields plus one order.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderV2Data;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the shop's order details call.
 */
@JsonObject
public class ResponseGetOrderDetailV2 extends BaseResponse {

    /**
     * Both annotations name the key order, so Gson and LoganSquare fill it alike; null when the
     * key is absent.
     */
    @SerializedName("order")
    @JsonField(name = "order")
    private MagentoOrderV2Data order;

    public MagentoOrderV2Data getOrder() {
        return order;
    }

    public void setOrder(MagentoOrderV2Data order) {
        this.order = order;
    }
}
