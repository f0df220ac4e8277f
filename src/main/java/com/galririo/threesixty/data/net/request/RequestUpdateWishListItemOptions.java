/*
 * Request body that adds to RequestBase2 the ids of one wish list item and its product, a
 * quantity, a note and a CartItemSelectionData selection, all bound to the same JSON keys for Gson
 * and LoganSquare.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the change options of a wish list item call.
 */
@JsonObject
public class RequestUpdateWishListItemOptions extends RequestBase2 {

    /**
     * Null until set; the mapper leaves null strings out of the JSON.
     */
    @SerializedName("itemId")
    @JsonField(name = "itemId")
    private String itemId;

    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    /**
     * Primitive int, so it is 0 until set and is always sent.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private int qty;

    /**
     * Free text; null leaves the key out.
     */
    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * Nested object, left out of the JSON when null.
     */
    @SerializedName("selection")
    @JsonField(name = "selection")
    private CartItemSelectionData selection;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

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
