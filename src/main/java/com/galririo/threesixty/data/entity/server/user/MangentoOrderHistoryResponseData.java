/*
 * Wraps the list of MagentoHistoryOrderData found under the JSON key "orders". The list stays null
 * when the key is absent and is set to null when its value is not an array.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the shop's order list call of the first API version.
 */
@JsonObject
public class MangentoOrderHistoryResponseData implements GalriRioType {

    /**
     * The getter returns this list itself, so changes made through it change the response.
     */
    @SerializedName("orders")
    @JsonField(name = "orders")
    private List<MagentoHistoryOrderData> orderList;

    public List<MagentoHistoryOrderData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<MagentoHistoryOrderData> orderList) {
        this.orderList = orderList;
    }
}
