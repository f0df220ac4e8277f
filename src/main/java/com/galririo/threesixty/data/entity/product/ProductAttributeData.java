/*
 * Holds one product attribute as three strings that are read from and written to the JSON keys
 * name, value and desc, with plain getters and setters. The Gson and LoganSquare annotations on
 * each field name the same key, so either library maps it the same way.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One product attribute: its name, value and description.
 */
@JsonObject
public class ProductAttributeData {

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    @SerializedName("desc")
    @JsonField(name = "desc")
    private String desc;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
