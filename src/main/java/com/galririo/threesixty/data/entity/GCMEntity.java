package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The push token stored on the device, with the app id it was requested for.
 */
@JsonObject
public class GCMEntity {

    @SerializedName("appId")
    @JsonField(name = "appId")
    private String appId;

    @SerializedName("gcmToken")
    @JsonField(name = "gcmToken")
    private String gcmToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
