/*
 * Holds a single colour string under the JSON key "bgColor", declared the same for Gson and
 * LoganSquare; it stays null when absent and is stored unchecked.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Button style of the second home screen module.
 */
@JsonObject
public class HomeModuleButtonStyleData {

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
