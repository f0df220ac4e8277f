/*
 * Settings for a credit card gateway: the method's name, the gateway's name and the card types it
 * accepts, each bound to one key for Gson and LoganSquare alike.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Credit card gateway settings of the app's payment settings.
 */
@JsonObject
public class CreditCardGatewaySettingData {

    @SerializedName("methodName")
    @JsonField(name = "methodName")
    private String methodName;

    @SerializedName("gateway")
    @JsonField(name = "gateway")
    private String gateway;

    /**
     * Null when the key is missing or not an array; the getter returns this same list, so changes
     * through it change these settings.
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

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }
}
