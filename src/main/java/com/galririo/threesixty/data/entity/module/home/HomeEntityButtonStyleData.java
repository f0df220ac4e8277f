/*
 * Holds three colour strings, bgColor, fgColor and pressedColor, each under the JSON key of the
 * same name for both Gson and LoganSquare; values are stored as given and nothing here checks
 * their format.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Button colours of the first home screen module.
 */
@JsonObject
public class HomeEntityButtonStyleData {

    @SerializedName("bgColor")
    @JsonField(name = "bgColor")
    private String bgColor;

    @SerializedName("fgColor")
    @JsonField(name = "fgColor")
    private String fgColor;

    /**
     * Stays null when the key is absent; the mapper then omits it on output rather than writing a
     * JSON null.
     */
    @SerializedName("pressedColor")
    @JsonField(name = "pressedColor")
    private String pressedColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFgColor() {
        return fgColor;
    }

    public void setFgColor(String fgColor) {
        this.fgColor = fgColor;
    }

    public String getPressedColor() {
        return pressedColor;
    }

    public void setPressedColor(String pressedColor) {
        this.pressedColor = pressedColor;
    }
}
