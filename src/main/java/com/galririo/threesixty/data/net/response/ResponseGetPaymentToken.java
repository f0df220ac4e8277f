/*
 * Holds the reply to the payment token call: the BaseResponse fields plus a nested PaymentToken
 * object carrying one string.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payment token call.
 */
@JsonObject
public class ResponseGetPaymentToken extends BaseResponse {

    /**
     * The Gson and LoganSquare names are both paymentToken and must stay in step; null when that
     * key is absent or holds JSON null.
     */
    @SerializedName("paymentToken")
    @JsonField(name = "paymentToken")
    private PaymentToken paymentToken;

    public PaymentToken getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(PaymentToken paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * The client token of the payment provider.
     */
    @JsonObject
    public static class PaymentToken {

        /**
         * Null when the key is missing or holds JSON null.
         */
        @SerializedName("token")
        @JsonField(name = "token")
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
