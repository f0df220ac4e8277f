/*
 * Holds four request values, two strings and two nested objects, which
 * GalririoGetQuoteOrderRequestData$$JsonObjectMapper writes under the keys named in the
 * annotations.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the product ordering quote list call.
 */
@JsonObject
public class GalririoGetQuoteOrderRequestData {

    /**
     * The Gson and LoganSquare names match, so either library puts this value under "appKey".
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Written as a nested object through the UserAuthData mapper, or left out when null.
     */
    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    /**
     * The key is spelled "deviceFingerPrint" with a capital P, unlike the DeviceFingerprintData
     * type, and incoming JSON must use this exact spelling.
     */
    @SerializedName("deviceFingerPrint")
    @JsonField(name = "deviceFingerPrint")
    private DeviceFingerprintData deviceFingerPrint;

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

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public DeviceFingerprintData getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public void setDeviceFingerPrint(DeviceFingerprintData deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }
}
