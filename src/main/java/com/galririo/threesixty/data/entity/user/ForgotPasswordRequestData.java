/*
 * Holds the three string values of a forgot password request body: app key, device key and
 * customer id, each with a plain getter and setter. Each field has the same JSON key under Gson's
 * @SerializedName and LoganSquare's @JsonField, so both libraries map it to the same name.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the forgot password call: the e-mail address goes as the customer id.
 */
@JsonObject
public class ForgotPasswordRequestData {

    /**
     * Every field starts as null, and each setter stores its argument unchanged, so nothing here
     * rejects a null, empty or badly formed value.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("customerId")
    @JsonField(name = "customerId")
    private String customerId;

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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
