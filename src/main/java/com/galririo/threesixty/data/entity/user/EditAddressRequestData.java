/*
 * Holds the edit address request: app key, device key, ticket and username strings, a
 * UserAuthData, and the address changes as EditAddressData. Each field is mapped by Gson and
 * LoganSquare under matching keys.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the edit address call.
 */
@JsonObject
public class EditAddressRequestData {

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("ticket")
    @JsonField(name = "ticket")
    private String ticket;

    @SerializedName("username")
    @JsonField(name = "username")
    private String username;

    /**
     * Typed UserAuthData, unlike the AuthTokenRequestData userAuth of the change password and
     * create address bodies.
     */
    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private UserAuthData userAuth;

    /**
     * A null value makes the mapper omit accountAddress from the request body.
     */
    @SerializedName("accountAddress")
    @JsonField(name = "accountAddress")
    private EditAddressData accountAddress;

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

    public String getTicket() {
        return ticket;
    }

    /**
     * Stored as given; no check for empty or null is made here.
     */
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UserAuthData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthData userAuth) {
        this.userAuth = userAuth;
    }

    public EditAddressData getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(EditAddressData accountAddress) {
        this.accountAddress = accountAddress;
    }
}
