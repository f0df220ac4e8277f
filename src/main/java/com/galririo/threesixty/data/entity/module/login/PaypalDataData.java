/*
 * Carries the PayPal payment-method settings as a bean of five strings and one selection flag,
 * each bound to the same JSON key for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.module.login;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * PayPal sign-in settings of the user module.
 */
@JsonObject
public class PaypalDataData {

    @SerializedName("methodName")
    @JsonField(name = "methodName")
    private String methodName;

    @SerializedName("paypalClientId")
    @JsonField(name = "paypalClientId")
    private String paypalClientId;

    /**
     * Kept and written back like any other string: serialize emits it whenever it is non-null, so
     * a serialized object carries it too.
     */
    @SerializedName("paypalSecret")
    @JsonField(name = "paypalSecret")
    private String paypalSecret;

    /**
     * Taken as plain text; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("returnUrl")
    @JsonField(name = "returnUrl")
    private String returnUrl;

    /**
     * A single string, not a list; the mapper takes the value as text and does no splitting.
     */
    @SerializedName("appScopes")
    @JsonField(name = "appScopes")
    private String appScopes;

    /**
     * Primitive, so it defaults to false, and a missing value cannot be told apart from false.
     */
    @SerializedName("selected")
    @JsonField(name = "selected")
    private boolean selected;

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

    public String getAppScopes() {
        return appScopes;
    }

    public void setAppScopes(String appScopes) {
        this.appScopes = appScopes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
