package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.entity.NetSuccess;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of every REST answer: an optional error and an optional success block.
 */
@JsonObject
public class BaseResponse implements GalriRioType {

    @SerializedName("error")
    @JsonField(name = "error")
    private NetError error;

    @SerializedName("success")
    @JsonField(name = "success")
    private NetSuccess success;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    public NetSuccess getSuccess() {
        return success;
    }

    public void setSuccess(NetSuccess success) {
        this.success = success;
    }

    /**
     * True when the answer carries an error block.
     */
    public boolean hasError() {
        return error != null;
    }
}
