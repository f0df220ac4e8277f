/*
 * Holds two flags for the locations module, read by Gson or LoganSquare under the same keys. Both
 * start false, so an empty object gives false for both.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * Meta data of the store locations module: which views it offers.
 */
@JsonObject
public class ModuleMetaLocationData implements GalriRioType {

    /**
     * Both libraries read this key from their own annotation, so a rename has to change both.
     */
    @SerializedName("enableListView")
    @JsonField(name = "enableListView")
    private boolean enableListView;

    @SerializedName("enableMapView")
    @JsonField(name = "enableMapView")
    private boolean enableMapView;

    public boolean isEnableListView() {
        return enableListView;
    }

    public void setEnableListView(boolean enableListView) {
        this.enableListView = enableListView;
    }

    public boolean isEnableMapView() {
        return enableMapView;
    }

    public void setEnableMapView(boolean enableMapView) {
        this.enableMapView = enableMapView;
    }
}
