/*
 * Holds the create address request: app key, device key and customer id strings, an
 * AuthTokenRequestData and one Address2Data, each mapped by both Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the create address call.
 */
@JsonObject
public class CreateAddressRequestData {

    /**
     * Each field's two annotations name the same key; renaming one alone makes Gson and
     * LoganSquare disagree on the JSON.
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

    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private AuthTokenRequestData userAuth;

    /**
     * Despite its plural name, this is a single Address2Data object, serialized as one JSON
     * object.
     */
    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private Address2Data addresses;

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

    public AuthTokenRequestData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(AuthTokenRequestData userAuth) {
        this.userAuth = userAuth;
    }

    public Address2Data getAddresses() {
        return addresses;
    }

    /**
     * A null value makes the mapper omit the addresses key from the request.
     */
    public void setAddresses(Address2Data addresses) {
        this.addresses = addresses;
    }
}
