/*
 * Holds the body for removing one wish list item: a single "itemId" string for Gson and
 * LoganSquare, added to the RequestBase2 fields.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the remove from the shop's wish list call.
 */
@JsonObject
public class RequestRemoveMagentoWishListItem extends RequestBase2 {

    /**
     * The id is kept as text, and its mapper leaves it out when it is null.
     */
    @SerializedName("itemId")
    @JsonField(name = "itemId")
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
