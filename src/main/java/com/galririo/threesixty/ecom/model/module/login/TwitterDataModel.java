/*
 * Holds the app key and app secret of a Twitter login as two Strings that are null until set. The
 * class has no other state or logic.
 */
package com.galririo.threesixty.ecom.model.module.login;

import java.io.Serializable;

public class TwitterDataModel implements Serializable {

    private String appKey;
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
