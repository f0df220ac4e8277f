/*
 * Holds a product's stock label and its image as a plain bean, read and written by
 * StockLevelData$$JsonObjectMapper or by Gson.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The stock label of a product and the image shown with it.
 */
@JsonObject
public class StockLevelData {

    /**
     * Gson (SerializedName) and LoganSquare (JsonField) both map this field to the JSON key
     * "label".
     */
    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    /**
     * Stays null when "image" is missing or null in the input.
     */
    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
