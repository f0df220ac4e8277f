/*
 * Mutable holder for two strings, a signature and a merchant id, set and read directly with no
 * checks. Both stay null until set.
 */
package com.galririo.threesixty.domain.model.payment;

public class MerchantSignatureResponseBiz {

    private String signature;
    private String merchantId;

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
}
