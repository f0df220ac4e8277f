package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The shop's wish list as kept on the device: the items by id.
 */
@JsonObject
public class WishListDataV2 {

    @SerializedName("items")
    @JsonField(name = "items")
    private Map<String, WishListItemDataV2> items;

    public Map<String, WishListItemDataV2> getItems() {
        return items;
    }

    public void setItems(Map<String, WishListItemDataV2> items) {
        this.items = items;
    }
}
