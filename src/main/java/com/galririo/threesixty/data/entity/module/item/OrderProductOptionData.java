/*
 * Holds the name and value of one option as two Strings, bound to the same keys for Gson and
 * LoganSquare, with no checks on either.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One chosen option of an ordered product.
 */
@JsonObject
public class OrderProductOptionData {

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
