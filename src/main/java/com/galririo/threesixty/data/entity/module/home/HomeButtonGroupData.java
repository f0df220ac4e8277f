/*
 * Wraps one list of HomeModuleButtonData under the JSON key "buttons", declared alike for Gson and
 * LoganSquare; the list is stored and returned as given, and stays null until set.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A row of buttons of the second home screen module.
 */
@JsonObject
public class HomeButtonGroupData {

    @SerializedName("buttons")
    @JsonField(name = "buttons")
    private List<HomeModuleButtonData> buttons;

    public List<HomeModuleButtonData> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeModuleButtonData> buttons) {
        this.buttons = buttons;
    }
}
