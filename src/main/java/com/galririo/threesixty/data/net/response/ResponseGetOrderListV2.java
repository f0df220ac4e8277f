/*
 * Holds the reply to the order list call: the BaseResponse fields plus the list of orders.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderListItemV2Data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the shop's order list call.
 */
@JsonObject
public class ResponseGetOrderListV2 extends BaseResponse {

    /**
     * Read from the key orders by either parser; null when that key is absent, so callers must
     * check before iterating.
     */
    @SerializedName("orders")
    @JsonField(name = "orders")
    private List<MagentoOrderListItemV2Data> orders;

    public List<MagentoOrderListItemV2Data> getOrders() {
        return orders;
    }

    public void setOrders(List<MagentoOrderListItemV2Data> orders) {
        this.orders = orders;
    }
}
