/*
 * Holds the app key, device key and a nested RequestAuthToken that the add to cart, coupon and
 * wish list requests in this package inherit, with Gson and LoganSquare names equal to the field
 * names.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of the cart, wish list and review requests: the app and device keys and the user.
 */
@JsonObject
public class RequestBase2 {

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    /**
     * Uses the nested RequestAuthToken, not UserAuthData as BaseRequest does, so its JSON carries
     * only username and authToken.
     */
    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private RequestAuthToken userAuth;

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

    public RequestAuthToken getUserAuth() {
        return userAuth;
    }

    /**
     * Stores the token object itself, not a copy, so later changes to that token are seen by this
     * request.
     */
    public void setUserAuth(RequestAuthToken userAuth) {
        this.userAuth = userAuth;
    }

    /**
     * User name and token of the signed-in customer; both are null for a guest.
     */
    @JsonObject
    public static class RequestAuthToken {

        /**
         * Both strings are kept as given; the LoganSquare mapper drops a null one from the JSON,
         * so a token without a username sends only authToken.
         */
        @SerializedName("username")
        @JsonField(name = "username")
        private String username;

        @SerializedName("authToken")
        @JsonField(name = "authToken")
        private String authToken;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAuthToken() {
            return authToken;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }
    }
}
