package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the set payment method call of a cart kept by the shop.
 */
@JsonObject
public class RequestSetPaymentMethod extends BaseRequest {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
