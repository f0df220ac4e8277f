/*
 * Holds the access token and its secret as two nullable strings; the Gson and LoganSquare
 * annotations map both fields to the same JSON keys, so either library reads and writes the same
 * shape.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Tokens of a social sign-in sent with a registration.
 */
@JsonObject
public class OAuthInfoData {

    /**
     * Null until set, and a null value is left out when serialized.
     */
    @SerializedName("accessToken")
    @JsonField(name = "accessToken")
    private String accessToken;

    @SerializedName("accessTokenSecret")
    @JsonField(name = "accessTokenSecret")
    private String accessTokenSecret;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public void setAccessTokenSecret(String accessTokenSecret) {
        this.accessTokenSecret = accessTokenSecret;
    }
}
