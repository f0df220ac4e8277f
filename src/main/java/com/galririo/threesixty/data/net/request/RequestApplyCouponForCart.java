package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the apply coupon call of a cart kept by the shop.
 */
@JsonObject
public class RequestApplyCouponForCart extends RequestBase2 {

    @SerializedName("coupon")
    @JsonField(name = "coupon")
    private String coupon;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
