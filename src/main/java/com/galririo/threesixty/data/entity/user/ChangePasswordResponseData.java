/*
 * Holds the change password response: an error object and a message string, both optional and
 * mapped by Gson and LoganSquare under the same keys.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.entity.NetError;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the change password call.
 */
@JsonObject
public class ChangePasswordResponseData implements GalriRioType {

    /**
     * Left null when the response has no error key or its value is not an object.
     */
    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    @SerializedName("message")
    @JsonField(name = "message")
    private String message;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
