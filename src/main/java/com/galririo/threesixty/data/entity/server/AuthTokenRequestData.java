/*
 * Two-string bean mapped by Gson and LoganSquare under the same keys, with no checks on either
 * value.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * User and token sent with the account calls of the first API version.
 */
@JsonObject
public class AuthTokenRequestData {

    @SerializedName("username")
    @JsonField(name = "username")
    private String username;

    /**
     * Stored as given; either field may be null, and the LoganSquare mapper then leaves it out of
     * the JSON.
     */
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
