/*
 * Holds the result of a developer sign-in through a social account: a success flag, an error code
 * and message, and a list of ticket entries. It does not extend BaseResponse, so it carries only
 * these fields, which Gson and LoganSquare read under the same keys.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the developer sign-in with a social account: the CAS tickets, or an error.
 */
@JsonObject
public class ResponseThirdPartyDevLogin {

    /**
     * false when the key is absent, since a boolean field defaults to false.
     */
    @SerializedName("success")
    @JsonField(name = "success")
    private boolean success;

    /**
     * 0 when absent; an int cannot tell a missing code from a code of 0.
     */
    @SerializedName("errorCode")
    @JsonField(name = "errorCode")
    private int errorCode;

    @SerializedName("errorMessage")
    @JsonField(name = "errorMessage")
    private String errorMessage;

    /**
     * Sent under the key "tokens", though the field and its accessors say tokenEntities.
     */
    @SerializedName("tokens")
    @JsonField(name = "tokens")
    private List<ThirdPartyTokenEntity> tokenEntities;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the stored list itself, or null when the answer had no tokens array.
     */
    public List<ThirdPartyTokenEntity> getTokenEntities() {
        return tokenEntities;
    }

    public void setTokenEntities(List<ThirdPartyTokenEntity> tokenEntities) {
        this.tokenEntities = tokenEntities;
    }

    /**
     * One ticket (TGT-… or ST-…) with its display name.
     */
    @JsonObject
    public static class ThirdPartyTokenEntity {

        @SerializedName("display")
        @JsonField(name = "display")
        private String display;

        /**
         * The ticket text; display holds its name.
         */
        @SerializedName("value")
        @JsonField(name = "value")
        private String value;

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
