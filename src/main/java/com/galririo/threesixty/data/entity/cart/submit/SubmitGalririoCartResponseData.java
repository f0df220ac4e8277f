/*
 * Holds the orders returned by the product ordering submit call, next to the BaseResponse fields.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the product ordering submit call: the orders made.
 */
@JsonObject
public class SubmitGalririoCartResponseData extends BaseResponse {

    /**
     * Gson and LoganSquare both use the key orders. A missing key leaves the list null.
     */
    @SerializedName("orders")
    @JsonField(name = "orders")
    private List<OrderData> orderList;

    public List<OrderData> getOrderList() {
        return orderList;
    }

    /**
     * Keeps the caller's list object itself, without copying it.
     */
    public void setOrderList(List<OrderData> orderList) {
        this.orderList = orderList;
    }
}
