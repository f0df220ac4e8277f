/*
 * Holds one product in a cart: a numeric id, a type string and the CartItemSelectionData chosen
 * for it, under the keys "id", "type" and "selection" for both Gson and LoganSquare.
 * RequestReloadProduct sends it as its "product".
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.google.gson.annotations.SerializedName;

/**
 * A product put in a cart kept by the shop, with what was chosen for it.
 */
@JsonObject
public class RequestProduct {

    /**
     * As a primitive, id starts at 0 and has no unset state, so its mapper always sends it.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("selection")
    @JsonField(name = "selection")
    private CartItemSelectionData selection;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CartItemSelectionData getSelection() {
        return selection;
    }

    public void setSelection(CartItemSelectionData selection) {
        this.selection = selection;
    }
}
