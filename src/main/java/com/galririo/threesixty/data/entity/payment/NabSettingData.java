/*
 * Holds one payment method's settings from the app's payment configuration: its name, a numeric
 * transaction type, whether UnionPay cards are accepted, and a list of supported card type
 * strings. Field names match the JSON keys except isUnionPayAccepted, which the annotations bind
 * to "unionPayAccepted".
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * NAB transact settings of the app's payment settings.
 */
@JsonObject
public class NabSettingData {

    @SerializedName("methodName")
    @JsonField(name = "methodName")
    private String methodName;

    /**
     * Primitive, so a response without this key leaves it at 0 rather than null. An absent key
     * therefore can't be told apart from an explicit 0.
     */
    @SerializedName("transactionType")
    @JsonField(name = "transactionType")
    private int transactionType;

    /**
     * Primitive as well, so it stays false when the key is absent.
     */
    @SerializedName("unionPayAccepted")
    @JsonField(name = "unionPayAccepted")
    private boolean isUnionPayAccepted;

    /**
     * Stays null, not an empty list, when the key is absent.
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

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public boolean isUnionPayAccepted() {
        return isUnionPayAccepted;
    }

    public void setIsUnionPayAccepted(boolean isUnionPayAccepted) {
        this.isUnionPayAccepted = isUnionPayAccepted;
    }

    public List<String> getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public void setSupportedCardTypes(List<String> supportedCardTypes) {
        this.supportedCardTypes = supportedCardTypes;
    }
}
