/*
 * Holds the parsed submit cart response, a cart id and a list of amounts, next to the fields
 * inherited from BaseResponse.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the submit cart call: the shop's cart id and its totals.
 */
@JsonObject
public class SubmitCartEcomResponseData extends BaseResponse {

    /**
     * Gson and LoganSquare both map this field to the key cartId, so either library reads the same
     * JSON.
     */
    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private String cartId;

    @SerializedName("amounts")
    @JsonField(name = "amounts")
    private List<AmountData> amountDataList;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public List<AmountData> getAmountDataList() {
        return amountDataList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getAmountDataList.
     */
    public void setAmountDataList(List<AmountData> amountDataList) {
        this.amountDataList = amountDataList;
    }
}
