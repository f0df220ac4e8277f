/*
 * Holds a success answer's type, message and code under the same JSON keys for Gson and
 * LoganSquare, and copies them into a SuccessEntity for the layers above.
 */
package com.galririo.threesixty.data.net.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.google.gson.annotations.SerializedName;

/**
 * The "success" object of a REST answer, as it comes over the wire.
 */
@JsonObject
public class NetSuccess {

    /**
     * Numeric here, while NetError keeps its type as a string.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private int type;

    @SerializedName("message")
    @JsonField(name = "message")
    private String message;

    @SerializedName("code")
    @JsonField(name = "code")
    private int code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Copies the wire form into the data-layer success entity.
     */
    public SuccessEntity transform() {
        // A new SuccessEntity is made on every call, so later setter calls on this NetSuccess do
        // not change an entity already returned.
        SuccessEntity successEntity = new SuccessEntity();
        successEntity.setType(type);
        successEntity.setMessage(message);
        successEntity.setCode(code);
        return successEntity;
    }
}
