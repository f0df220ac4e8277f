/*
 * Holds the wish list as a map from id to item, named "items" for both Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The wish list kept on the device: the products by id.
 */
@JsonObject
public class WishListData {

    /**
     * Null when the JSON has no items object; an entry may map an id to null.
     */
    @SerializedName("items")
    @JsonField(name = "items")
    private Map<String, WishListItemData> items;

    public Map<String, WishListItemData> getItems() {
        return items;
    }

    public void setItems(Map<String, WishListItemData> items) {
        this.items = items;
    }
}
