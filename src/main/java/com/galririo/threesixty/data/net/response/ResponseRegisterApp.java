/*
 * Adds a device key string and an AppDataServerData object to the BaseResponse fields; its mapper
 * fills them by JSON key.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.server.AppDataServerData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the register and sync calls: the device key and the app data.
 */
@JsonObject
public class ResponseRegisterApp extends BaseResponse {

    /**
     * Same key for Gson and LoganSquare; null when the answer omits it or sends JSON null.
     */
    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Null when the answer has no appData object.
     */
    @SerializedName("appData")
    @JsonField(name = "appData")
    private AppDataServerData appData;

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public AppDataServerData getAppData() {
        return appData;
    }

    public void setAppData(AppDataServerData appData) {
        this.appData = appData;
    }
}
