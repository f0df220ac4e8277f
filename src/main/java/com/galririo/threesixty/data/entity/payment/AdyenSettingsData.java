/*
 * Plain holder for one payment method's settings, each field bound to the same JSON key for Gson
 * and LoganSquare; nothing here checks or normalizes the values it is given.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adyen settings of the app's payment settings.
 */
@JsonObject
public class AdyenSettingsData {

    @SerializedName("methodName")
    @JsonField(name = "methodName")
    private String methodName;

    @SerializedName("merchantAccount")
    @JsonField(name = "merchantAccount")
    private String merchantAccount;

    /**
     * Null when the key is missing or its value is not an array; the getter returns this same
     * list, so callers that edit it change the settings too.
     */
    @SerializedName("supportedCardTypes")
    @JsonField(name = "supportedCardTypes")
    private List<String> supportedCardTypes;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }
}
