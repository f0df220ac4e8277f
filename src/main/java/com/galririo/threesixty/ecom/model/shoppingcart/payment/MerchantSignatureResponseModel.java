package com.galririo.threesixty.ecom.model.shoppingcart.payment;

import java.io.Serializable;

/**
 * A signed payment request for a hosted payment page (Adyen or ICEPAY), with the total and
 * currency it is for.
 */
public class MerchantSignatureResponseModel implements Serializable {

    private String signature;
    private String merchantId;
    private String totalPrice;
    private String currency;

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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
