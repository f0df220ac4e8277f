/*
 * Holds one shipping option as three Strings, type, value and display, each mapped to the same
 * JSON key for Gson and LoganSquare. The class has no logic. Any field may be null, and the
 * LoganSquare mapper leaves null fields out of its output.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * An option of a shipping method (e.g. a delivery date).
 */
@JsonObject
public class ShippingOptionData {

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    @SerializedName("display")
    @JsonField(name = "display")
    private String display;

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

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
