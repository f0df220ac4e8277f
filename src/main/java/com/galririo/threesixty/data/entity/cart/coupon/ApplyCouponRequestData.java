/*
 * Carries the cart id and coupon code as two String fields on top of those inherited from
 * RequestBase2, each mapped to the same JSON key for Gson and LoganSquare. Either may be null, and
 * the LoganSquare mapper then omits it.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the apply coupon call.
 */
@JsonObject
public class ApplyCouponRequestData extends RequestBase2 {

    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private String cartId;

    @SerializedName("couponCode")
    @JsonField(name = "couponCode")
    private String couponCode;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
