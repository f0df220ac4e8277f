/*
 * Three-string bean mapped by Gson and LoganSquare under identical keys; it stores values without
 * checking them.
 */
package com.galririo.threesixty.data.entity.product.tag;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The label stuck on a product picture, with its colours.
 */
@JsonObject
public class StickyInfoData {

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    /**
     * Colour values are plain strings in whatever form the JSON gives; any of the three may be
     * null.
     */
    @SerializedName("colorBg")
    @JsonField(name = "colorBg")
    private String colorBg;

    @SerializedName("colorFg")
    @JsonField(name = "colorFg")
    private String colorFg;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColorBg() {
        return colorBg;
    }

    public void setColorBg(String colorBg) {
        this.colorBg = colorBg;
    }

    public String getColorFg() {
        return colorFg;
    }

    public void setColorFg(String colorFg) {
        this.colorFg = colorFg;
    }
}
