/*
 * Carries one menu item's data on top of whatever BaseData holds: four strings, a flag that
 * defaults to false, and up to three social link objects, each null when absent. Every field is
 * bound to the same JSON key for Gson through SerializedName and for LoganSquare through
 * JsonField, and the paired mapper reads and writes these keys.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * One menu item: label, icon, the action it runs and its social links.
 */
@JsonObject
public class ModuleMetaMainMenuItemData extends BaseData {

    /**
     * Keep both annotation names equal on each field. The mapper matches these literal strings, so
     * renaming a key means changing the mapper too.
     */
    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    @SerializedName("icon")
    @JsonField(name = "icon")
    private String icon;

    @SerializedName("action")
    @JsonField(name = "action")
    private String action;

    @SerializedName("position")
    @JsonField(name = "position")
    private String position;

    /**
     * A primitive, so it cannot tell an absent value from false, and the mapper always writes it.
     */
    @SerializedName("sideMenuDisabled")
    @JsonField(name = "sideMenuDisabled")
    private boolean sideMenuDisabled;

    /**
     * facebook, twitter and instagram share one type and may each be null independently. The
     * mapper leaves out the null ones.
     */
    @SerializedName("facebook")
    @JsonField(name = "facebook")
    private ModuleMetaSocialData facebook;

    @SerializedName("twitter")
    @JsonField(name = "twitter")
    private ModuleMetaSocialData twitter;

    @SerializedName("instagram")
    @JsonField(name = "instagram")
    private ModuleMetaSocialData instagram;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isSideMenuDisabled() {
        return sideMenuDisabled;
    }

    public void setSideMenuDisabled(boolean sideMenuDisabled) {
        this.sideMenuDisabled = sideMenuDisabled;
    }

    public ModuleMetaSocialData getFacebook() {
        return facebook;
    }

    public void setFacebook(ModuleMetaSocialData facebook) {
        this.facebook = facebook;
    }

    public ModuleMetaSocialData getTwitter() {
        return twitter;
    }

    public void setTwitter(ModuleMetaSocialData twitter) {
        this.twitter = twitter;
    }

    public ModuleMetaSocialData getInstagram() {
        return instagram;
    }

    public void setInstagram(ModuleMetaSocialData instagram) {
        this.instagram = instagram;
    }
}
