/*
 * Holds the change password request: app key, customer id, an auth token object and a nested
 * Password with the current and new password. Each field is mapped by both Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.server.AuthTokenRequestData;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the change password call; both passwords are sent hashed.
 */
@JsonObject
public class ChangePasswordRequestData {

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    @SerializedName("customerId")
    @JsonField(name = "customerId")
    private String customerId;

    @SerializedName("userAuth")
    @JsonField(name = "userAuth")
    private AuthTokenRequestData userAuth;

    /**
     * Named passwords but holds a single Password object, so the JSON value is one object with two
     * keys, not an array.
     */
    @SerializedName("passwords")
    @JsonField(name = "passwords")
    private Password passwords;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public AuthTokenRequestData getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(AuthTokenRequestData userAuth) {
        this.userAuth = userAuth;
    }

    /**
     * May be null; the mapper then omits the passwords key from the output.
     */
    public Password getPasswords() {
        return passwords;
    }

    public void setPasswords(Password passwords) {
        this.passwords = passwords;
    }

    /**
     * The current and the new password.
     */
    @JsonObject
    public static class Password {

        /**
         * Stored and sent as given; nothing in this class checks or transforms the value.
         */
        @SerializedName("currentPassword")
        @JsonField(name = "currentPassword")
        private String currentPassword;

        @SerializedName("newPassword")
        @JsonField(name = "newPassword")
        private String newPassword;

        public String getCurrentPassword() {
            return currentPassword;
        }

        public void setCurrentPassword(String currentPassword) {
            this.currentPassword = currentPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }
    }
}
