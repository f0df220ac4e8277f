/*
 * Holds one cart line as parsed from JSON: its id, a quoteId, an error flag and three nested
 * objects. Gson or CartItemData$$JsonObjectMapper reads and writes it under the same key names.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a cart kept by the shop: the product and what was chosen for it.
 */
@JsonObject
public class CartItemData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    /**
     * Primitives, so missing keys leave quoteId and id at 0 and hasError false.
     */
    @SerializedName("quoteId")
    @JsonField(name = "quoteId")
    private int quoteId;

    @SerializedName("hasError")
    @JsonField(name = "hasError")
    private boolean hasError;

    /**
     * Holds a nested SuccessEntity object, not a boolean. It is null when the key is absent or its
     * value is not a JSON object.
     */
    @SerializedName("hasMessages")
    @JsonField(name = "hasMessages")
    private SuccessEntity hasMessages;

    @SerializedName("product")
    @JsonField(name = "product")
    private ProductFullData product;

    /**
     * Null when absent, and the mapper then leaves itemSelection out of its output.
     */
    @SerializedName("itemSelection")
    @JsonField(name = "itemSelection")
    private CartItemSelectionData itemSelection;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public boolean getHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public SuccessEntity getHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(SuccessEntity hasMessages) {
        this.hasMessages = hasMessages;
    }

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
