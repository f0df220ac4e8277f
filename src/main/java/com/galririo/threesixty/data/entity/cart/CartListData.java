/*
 * Plain data for a whole cart, mapped by the same key names under Gson and LoganSquare: an int id,
 * an int count and a map from string keys to cart lines.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The shopping cart kept on the device: its id, the number of pieces and the items by hash code.
 */
@JsonObject
public class CartListData implements GalriRioType {

    @SerializedName("cartId")
    @JsonField(name = "cartId")
    private int cartId;

    @SerializedName("count")
    @JsonField(name = "count")
    private int count;

    /**
     * Null when the JSON had no object under items; when present, the mapper fills a HashMap, so
     * entry order is not kept.
     */
    @SerializedName("items")
    @JsonField(name = "items")
    private Map<String, CartItemData> items;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Map<String, CartItemData> getItems() {
        return items;
    }

    public void setItems(Map<String, CartItemData> items) {
        this.items = items;
    }
}
