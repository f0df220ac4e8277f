/*
 * Extends BaseData with a row position and its list of HomeModuleButtonData; both map to JSON keys
 * of the same name for Gson and LoganSquare, and the inherited fields travel in the same JSON
 * object.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A row of buttons of the second home screen module and its position.
 */
@JsonObject
public class HomeModuleDataItemData extends BaseData {

    /**
     * Primitive int, so it is 0 when the key is absent.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    @SerializedName("buttons")
    @JsonField(name = "buttons")
    private List<HomeModuleButtonData> buttons;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<HomeModuleButtonData> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeModuleButtonData> buttons) {
        this.buttons = buttons;
    }
}
