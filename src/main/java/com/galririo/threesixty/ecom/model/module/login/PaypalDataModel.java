/*
 * Holds the settings of one PayPal login method: scopes, method name, client id, client secret,
 * return URL and a selected flag. All of them are Strings except selected. Each is stored as given
 * and is null or false until set.
 */
package com.galririo.threesixty.ecom.model.module.login;

import java.io.Serializable;

public class PaypalDataModel implements Serializable {

    /**
     * appScopes is one String, not a list, and this class does not split it.
     */
    private String appScopes;
    private String methodName;
    private String paypalClientId;
    private String paypalSecret;
    private String returnUrl;
    /**
     * selected defaults to false; nothing here limits how many methods are selected.
     */
    private boolean selected;

    public String getAppScopes() {
        return appScopes;
    }

    public void setAppScopes(String appScopes) {
        this.appScopes = appScopes;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getPaypalSecret() {
        return paypalSecret;
    }

    public void setPaypalSecret(String paypalSecret) {
        this.paypalSecret = paypalSecret;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
