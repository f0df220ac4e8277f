/*
 * Holds one colour string under the JSON key "bgColor", declared alike for Gson and LoganSquare;
 * the text is stored as given, with no parsing or checking here.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Background style of the first home screen module.
 */
@JsonObject
public class HomeEntityBackgroundStyleData {

    @SerializedName("bgColor")
    @JsonField(name = "bgColor")
    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
