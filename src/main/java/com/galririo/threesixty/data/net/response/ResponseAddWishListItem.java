package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.wishlist.WishListItemDataV2;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the add to the shop's wish list call: the item made.
 */
@JsonObject
public class ResponseAddWishListItem extends BaseResponse {

    @SerializedName("item")
    @JsonField(name = "item")
    private WishListItemDataV2 item;

    public WishListItemDataV2 getItem() {
        return item;
    }

    public void setItem(WishListItemDataV2 item) {
        this.item = item;
    }
}
