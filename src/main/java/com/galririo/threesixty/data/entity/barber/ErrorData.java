package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * A bare answer of a shop call: code 0 means success, any other code comes with a message.
 */
@JsonObject
public class ErrorData implements GalriRioType {

    @SerializedName("code")
    @JsonField(name = "code")
    private int code;

    @SerializedName("message")
    @JsonField(name = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
