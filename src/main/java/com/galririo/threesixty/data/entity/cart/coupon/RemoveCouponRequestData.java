/*
 * Carries only a cart id on top of RequestBase2's fields. cartId is mapped to the same JSON key
 * for Gson and LoganSquare and may be null, in which case the LoganSquare mapper leaves it out.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the remove coupon call.
 */
@JsonObject
public class RemoveCouponRequestData extends RequestBase2 {

    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
