/*
 * Plain mutable holder for one cart total, read and written by its JSON mapper, with the same key
 * name on each field's Gson and LoganSquare annotation.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One total of a cart kept by the shop.
 */
@JsonObject
public class CartPriceData {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * position and price are primitives, so missing or null JSON values become 0 and 0.0 rather
     * than null.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
