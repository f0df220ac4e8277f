/*
 * Holds the server's answer to a payment signature request: the signature string, the merchant id
 * and an error object, under the same JSON keys for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.entity.NetError;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payment signature call: the signature and the merchant it is for.
 */
@JsonObject
public class MerchantSignatureResponseData implements GalriRioType {

    @SerializedName("signature")
    @JsonField(name = "signature")
    private String signature;

    @SerializedName("merchantId")
    @JsonField(name = "merchantId")
    private String merchantId;

    /**
     * Filled from the "error" key. This class sets no rule linking it to signature or merchantId,
     * so a response may carry any mix of the three.
     */
    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }
}
