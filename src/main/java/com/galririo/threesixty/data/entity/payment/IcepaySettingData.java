/*
 * Settings for the ICEPAY payment method: name, merchant id and accepted card types, bound to the
 * same keys for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ICEPAY settings of the app's payment settings.
 */
@JsonObject
public class IcepaySettingData {

    @SerializedName("methodName")
    @JsonField(name = "methodName")
    private String methodName;

    @SerializedName("merchantId")
    @JsonField(name = "merchantId")
    private String merchantId;

    /**
     * Null when the key is absent or its value is not an array; the getter returns this same list
     * object, so edits through it change these settings.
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

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }
}
