/*
 * Holds the Twitter app key and secret as two nullable strings, each tied to the same JSON key for
 * Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.module.login;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Twitter sign-in settings of the user module.
 */
@JsonObject
public class TwitterDataData {

    /**
     * Null until it is set; the mapper leaves it out of the output while it is null.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("appSecret")
    @JsonField(name = "appSecret")
    private String appSecret;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
