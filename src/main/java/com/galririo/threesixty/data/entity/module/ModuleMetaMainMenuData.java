/*
 * Holds the main menu's viewtype string, bound to the JSON key viewtype for both Gson and
 * LoganSquare. It stays null until it is set or read.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * Meta data of the main menu module.
 */
@JsonObject
public class ModuleMetaMainMenuData implements GalriRioType {

    @SerializedName("viewtype")
    @JsonField(name = "viewtype")
    private String viewtype;

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }
}
