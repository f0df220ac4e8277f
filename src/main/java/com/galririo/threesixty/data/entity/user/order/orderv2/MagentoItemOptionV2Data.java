/*
 * Holds one option value with its quantity and price, all as strings, which Gson and LoganSquare
 * fill from the same JSON keys; MagentoOrderItemOptionV2Data keeps a list of these under
 * optionValues.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A value of an option of a product of a shop order.
 */
@JsonObject
public class MagentoItemOptionV2Data {

    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    /**
     * qty and price are kept as text, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private String qty;

    @SerializedName("price")
    @JsonField(name = "price")
    private String price;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
