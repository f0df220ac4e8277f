/*
 * Holds an app key and app secret pair as two plain strings, set and read through accessors
 * without checks.
 */
package com.galririo.threesixty.domain.model.module.login;

public class TwitterDataBiz {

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
