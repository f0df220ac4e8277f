/*
 * Adds two nested objects, "product" and "itemSelection", to the BaseResponse fields; Gson and
 * LoganSquare each read them under the same key.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the reload product call: the product for the options chosen and the selection.
 */
@JsonObject
public class ResponseReloadProduct extends BaseResponse {

    /**
     * Null when the answer has no "product" key.
     */
    @SerializedName("product")
    @JsonField(name = "product")
    private ProductFullData product;

    /**
     * The key and the field name match, but renaming the field does not change the JSON key, which
     * the two annotations set.
     */
    @SerializedName("itemSelection")
    @JsonField(name = "itemSelection")
    private CartItemSelectionData itemSelection;

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }

    public CartItemSelectionData getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionData itemSelection) {
        this.itemSelection = itemSelection;
    }
}
