/*
 * Data holder for the app's identity, implementing the GalriRioType marker so it can be passed as
 * that type. Each field carries both a Gson and a LoganSquare annotation with the same key, so
 * either library maps the same JSON. The accessors are plain gets and sets with no checks.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * The app the device runs: its key, the key the server gave this device, and its type.
 */
@JsonObject
public class AppEntityData implements GalriRioType {

    /**
     * Null until set or parsed, and omitted from output while null.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    /**
     * Also null until set; the mapper writes it only when present.
     */
    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("appName")
    @JsonField(name = "appName")
    private String appName;

    @SerializedName("appIcon")
    @JsonField(name = "appIcon")
    private String appIcon;

    /**
     * A primitive, so it is 0 when the JSON lacks the key or the value cannot be converted.
     */
    @SerializedName("applicationType")
    @JsonField(name = "applicationType")
    private int applicationType;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public int getApplicationType() {
        return applicationType;
    }

    /**
     * Stores the value as given; no range is enforced.
     */
    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }
}
