/*
 * Carries an app key and app secret pair as plain strings; the constructor stores them unchanged
 * and the setters replace them on the same instance.
 */
package com.galririo.threesixty.ecom.events.myaccount.login;

public class LoginTwitterEvent {

    private String appKey;
    private String appSecret;

    public LoginTwitterEvent(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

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
