/*
 * Holds the order created by completing the cart, in a nested Payment object, beside the
 * BaseResponse fields; Gson and LoganSquare both read it under the "payment" key.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the complete cart call: the order made.
 */
@JsonObject
public class ResponseSubmitNativePaymentComplete extends BaseResponse {

    /**
     * Null when the answer has no payment.
     */
    @SerializedName("payment")
    @JsonField(name = "payment")
    private Payment payment;

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    /**
     * The order made from the paid cart.
     */
    @JsonObject
    public static class Payment {

        /**
         * Kept as text, so an id sent as a number is read as its digits.
         */
        @SerializedName("orderId")
        @JsonField(name = "orderId")
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
