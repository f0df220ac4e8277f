package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the shop's forgot password call: the e-mail address goes as the customer id.
 */
@JsonObject
public class RequestMagentoForgotPassword extends BaseRequest {

    @SerializedName("customerId")
    @JsonField(name = "customerId")
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
