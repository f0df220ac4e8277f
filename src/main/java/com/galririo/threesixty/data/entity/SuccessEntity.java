/*
 * Plain holder for the success part of a server answer, filled by its LoganSquare mapper or by
 * Gson. Both annotations on each field name the same key, so either library reads and writes the
 * same JSON.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Success block of a server answer: a type, a human readable message and a code.
 */
@JsonObject
public class SuccessEntity implements GalriRioType {

    /**
     * Stays 0 when the key is absent, since it is an int.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private int type;

    /**
     * The only field that can be null; the mapper omits it from output in that case.
     */
    @SerializedName("message")
    @JsonField(name = "message")
    private String message;

    /**
     * Stays 0 when the key is absent, since it is an int.
     */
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
}
