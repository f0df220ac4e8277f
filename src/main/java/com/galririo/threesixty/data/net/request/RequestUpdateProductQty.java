package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the change quantity call of a cart line.
 */
@JsonObject
public class RequestUpdateProductQty extends RequestBase2 {

    @SerializedName("qty")
    @JsonField(name = "qty")
    private int qty;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
