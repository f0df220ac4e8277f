/*
 * Holds the place details answer, a status, an error message and the detail result, with getters
 * and setters the JSON mappers use.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the place details service.
 */
@JsonObject
public class ResponsePlaceDetails {

    /**
     * Same key for Gson and LoganSquare on every field.
     */
    @SerializedName("status")
    @JsonField(name = "status")
    private String status;

    @SerializedName("error_message")
    @JsonField(name = "error_message")
    private String error_message;

    /**
     * Null when the answer has no result object.
     */
    @SerializedName("result")
    @JsonField(name = "result")
    private ResponsePlaceDetail result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public ResponsePlaceDetail getResult() {
        return result;
    }

    public void setResult(ResponsePlaceDetail result) {
        this.result = result;
    }
}
