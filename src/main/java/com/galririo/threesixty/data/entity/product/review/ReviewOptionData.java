/*
 * Holds one selectable choice of a review field as a label paired with a value, both plain strings
 * that may be null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a review field.
 */
@JsonObject
public class ReviewOptionData {

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    /**
     * Kept apart from label, so the shown text and the stored value can differ.
     */
    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
