/*
 * Holds the request body for asking the server for a payment signature: app and device keys, the
 * user's auth object and the order to be paid. Each field is sent under the JSON key named in its
 * annotations, and the Gson and LoganSquare annotations carry the same key, so either library
 * reads and writes the same JSON shape.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the payment signature call: the app, the user and the order to be paid.
 */
@JsonObject
public class MerchantSignatureRequestData {

    /**
     * All four fields start null and are set only through the setters. Nothing in this class
     * checks that any of them is present before the body is sent.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    @SerializedName("order")
    @JsonField(name = "order")
    private OrderData order;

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

    public OrderData getOrder() {
        return order;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }
}
