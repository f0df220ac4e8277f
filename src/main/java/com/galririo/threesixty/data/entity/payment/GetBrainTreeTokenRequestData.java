/*
 * Body of the Braintree token call: three strings bound to the same JSON keys for Gson and
 * LoganSquare. Each starts as null until it is set.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the Braintree token call.
 */
@JsonObject
public class GetBrainTreeTokenRequestData {

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Not checked here; when null, the mapper leaves the key out of the body.
     */
    @SerializedName("orderId")
    @JsonField(name = "orderId")
    private String orderId;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
