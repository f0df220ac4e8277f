/*
 * Holds the answer of a coupon call: on top of BaseResponse's fields, a list of AmountData and a
 * list of ShippingMethodData, each mapped to the same JSON key for Gson and LoganSquare. The lists
 * are stored and returned by reference without copying. Either list may be null when the payload
 * lacks the key or gives a non-array.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the coupon calls: the new totals and shipping methods of the cart.
 */
@JsonObject
public class CouponResponseEntityData extends BaseResponse {

    @SerializedName("amounts")
    @JsonField(name = "amounts")
    private List<AmountData> amounts;

    @SerializedName("shippingMethods")
    @JsonField(name = "shippingMethods")
    private List<ShippingMethodData> shippingMethods;

    public List<AmountData> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountData> amounts) {
        this.amounts = amounts;
    }

    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }
}
