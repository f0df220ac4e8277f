/*
 * Adds a product id, a quantity, a description and a CartItemSelectionData selection to the
 * inherited RequestBase2 keys and user, each under a JSON key equal to its field name.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the add to the shop's wish list call.
 */
@JsonObject
public class RequestAddWishListItem extends RequestBase2 {

    /**
     * A string, not a number, so the id is sent and read as text.
     */
    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    /**
     * No bounds are checked here: zero and negative values are kept and sent as they are.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private int qty;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * Null until set, and the LoganSquare mapper then leaves the key out.
     */
    @SerializedName("selection")
    @JsonField(name = "selection")
    private CartItemSelectionData selection;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CartItemSelectionData getSelection() {
        return selection;
    }

    public void setSelection(CartItemSelectionData selection) {
        this.selection = selection;
    }
}
