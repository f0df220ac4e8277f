package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the payment token call of a cart kept by the shop.
 */
@JsonObject
public class RequestGetPaymentToken extends RequestBase2 {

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
