/*
 * Keeps an item's stock as an int quantity under the JSON key qty and a boolean under inStock.
 * Both are primitives, so they stay 0 and false when a key is absent from the input.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Stock of a product item: the quantity on hand and whether it is in stock.
 */
@JsonObject
public class ProductStockLevelData {

    @SerializedName("qty")
    @JsonField(name = "qty")
    private int quantity;

    @SerializedName("inStock")
    @JsonField(name = "inStock")
    private boolean instock;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean getInstock() {
        return instock;
    }

    public void setInstock(boolean instock) {
        this.instock = instock;
    }
}
