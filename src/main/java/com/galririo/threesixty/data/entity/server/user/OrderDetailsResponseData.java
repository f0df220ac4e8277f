/*
 * Holds at most one MagentoHistoryOrderData under the JSON key "order". The order stays null when
 * the key is missing or its value is not an object.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the shop's order details call of the first API version.
 */
@JsonObject
public class OrderDetailsResponseData implements GalriRioType {

    /**
     * The same order type is used for each entry of MangentoOrderHistoryResponseData's order list.
     */
    @SerializedName("order")
    @JsonField(name = "order")
    private MagentoHistoryOrderData order;

    public MagentoHistoryOrderData getOrder() {
        return order;
    }

    public void setOrder(MagentoHistoryOrderData order) {
        this.order = order;
    }
}
