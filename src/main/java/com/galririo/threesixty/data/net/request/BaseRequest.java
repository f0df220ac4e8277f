/*
 * Carries the app key, device key and UserAuthData of a request, with Gson and LoganSquare names
 * matching the field names.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of the app's REST requests: the app and device keys and, when signed in, the user.
 */
@JsonObject
public class BaseRequest {

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Typed as UserAuthData, whereas RequestBase2 uses its own RequestAuthToken for the same JSON
     * key; when null, both Gson's default settings and the LoganSquare mapper leave the key out.
     */
    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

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
}
