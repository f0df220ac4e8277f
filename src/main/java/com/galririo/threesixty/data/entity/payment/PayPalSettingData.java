/*
 * Holds the PayPal entry of the app's payment settings: the method name, client id, account email
 * and a sandbox flag.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * PayPal settings of the app's payment settings.
 */
@JsonObject
public class PayPalSettingData {

    @SerializedName("methodName")
    @JsonField(name = "methodName")
    private String methodName;

    /**
     * The Java names drop the "paypal" prefix. The annotations bind clientId and emailAddress to
     * the "paypalClientId" and "paypalEmailAddress" keys, so renaming these fields does not change
     * the JSON.
     */
    @SerializedName("paypalClientId")
    @JsonField(name = "paypalClientId")
    private String clientId;

    @SerializedName("paypalEmailAddress")
    @JsonField(name = "paypalEmailAddress")
    private String emailAddress;

    /**
     * Primitive, so a missing "useSandbox" key leaves it false. Its setter is named
     * setIsUseSandBox rather than setUseSandBox.
     */
    @SerializedName("useSandbox")
    @JsonField(name = "useSandbox")
    private boolean isUseSandBox;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isUseSandBox() {
        return isUseSandBox;
    }

    public void setIsUseSandBox(boolean isUseSandBox) {
        this.isUseSandBox = isUseSandBox;
    }
}
