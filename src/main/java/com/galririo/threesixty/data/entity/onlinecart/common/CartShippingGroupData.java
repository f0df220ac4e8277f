/*
 * Groups shipping options under one code and title, with each key bound identically for Gson and
 * LoganSquare; its mapper reads and writes exactly these three fields.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of shipping methods (one carrier) of a cart kept by the shop.
 */
@JsonObject
public class CartShippingGroupData {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * Null when the key is absent or its value is not an array; after LoganSquare parsing the list
     * may hold null entries for elements that were not objects.
     */
    @SerializedName("shippingMethods")
    @JsonField(name = "shippingMethods")
    private List<CartShippingData> shippingMethods;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CartShippingData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }
}
