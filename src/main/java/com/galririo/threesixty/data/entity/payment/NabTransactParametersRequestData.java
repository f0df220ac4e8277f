/*
 * Holds the request body for fetching NAB transact payment parameters: app and device keys, the
 * order id as a string, and the user's auth object. Each field is sent under the JSON key named in
 * its annotations, which is the same for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the NAB transact call: the app, the user and the order to be paid.
 */
@JsonObject
public class NabTransactParametersRequestData {

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Only the order id is sent here, whereas MerchantSignatureRequestData carries a whole order
     * object. All fields default to null, and the mapper omits null ones from the JSON it writes.
     */
    @SerializedName("orderId")
    @JsonField(name = "orderId")
    private String orderId;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }
}
