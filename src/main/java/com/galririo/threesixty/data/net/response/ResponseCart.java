/*
 * Carries the cart part of an answer next to the fields inherited from BaseResponse.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the cart calls: the cart kept by the shop.
 */
@JsonObject
public class ResponseCart extends BaseResponse {

    /**
     * Left null when the key is absent, and then not written on serialize.
     */
    @SerializedName("cart")
    @JsonField(name = "cart")
    private CartData cart;

    public CartData getCart() {
        return cart;
    }

    public void setCart(CartData cart) {
        this.cart = cart;
    }
}
