/*
 * Carries the four strings sent with the Braintree payment call. Gson and LoganSquare are bound to
 * the same keys, so the body has the same shape whichever library writes it. Each field starts as
 * null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the Braintree payment call: the order and the nonce of the payment method.
 */
@JsonObject
public class BrainTreePaymentRequestData {

    /**
     * Plain strings with no checks; the mapper omits a null field from the body instead of writing
     * it as null.
     */
    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("deviceKey")
    @JsonField(name = "deviceKey")
    private String deviceKey;

    @SerializedName("orderId")
    @JsonField(name = "orderId")
    private String orderId;

    /**
     * Stored as given; nothing here checks its format or length.
     */
    @SerializedName("paymentMethodNonce")
    @JsonField(name = "paymentMethodNonce")
    private String paymentMethodNonce;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }
}
