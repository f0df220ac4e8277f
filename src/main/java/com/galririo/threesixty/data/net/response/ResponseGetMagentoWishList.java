/*
 * Holds the reply to the wish list call: the BaseResponse fields plus one wish list.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the shop's wish list call.
 */
@JsonObject
public class ResponseGetMagentoWishList extends BaseResponse {

    /**
     * Filled from the key wishlist by either Gson or LoganSquare, so the two annotation names must
     * match; null when the key is absent.
     */
    @SerializedName("wishlist")
    @JsonField(name = "wishlist")
    private WishListDataV2 wishListEntityV2;

    public WishListDataV2 getWishListEntityV2() {
        return wishListEntityV2;
    }

    public void setWishListEntityV2(WishListDataV2 wishListEntityV2) {
        this.wishListEntityV2 = wishListEntityV2;
    }
}
