/*
 * Pair of nullable strings, type and value, sent nested under selectedOption of
 * SetShippingMethodRequestData; its mapper omits whichever one is null.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The option chosen for a shipping method.
 */
@JsonObject
public class SelectedShippingOptionData {

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    /**
     * Kept as a string even when it holds a number, since the mapper reads numbers as their text.
     */
    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
