/*
 * Plain holder of a REST error's code, message and type, annotated so that both Gson and
 * LoganSquare map each field to the JSON key of the same name.
 */
package com.galririo.threesixty.data.net.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The "error" object of a REST answer: a code greater than 0 and the server's message.
 */
@JsonObject
public class NetError {

    /**
     * Stays 0 when the answer carries no code.
     */
    @SerializedName("code")
    @JsonField(name = "code")
    private int code;

    @SerializedName("message")
    @JsonField(name = "message")
    private String message;

    /**
     * Kept as a string, unlike the numeric type of NetSuccess.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
