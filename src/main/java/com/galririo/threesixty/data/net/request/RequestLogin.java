/*
 * Carries the login body: one "customer" object holding a user name and a password, with every key
 * named the same for Gson and LoganSquare so that either library writes the same JSON.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the login calls.
 */
@JsonObject
public class RequestLogin extends BaseRequest {

    /**
     * Both annotations name the key "customer", so the body keeps its shape whichever library
     * serializes it.
     */
    @SerializedName("customer")
    @JsonField(name = "customer")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * User name and (hashed for the first app type) password.
     */
    @JsonObject
    public static class Customer {

        /**
         * The fields are public and also have accessors, and both ways of setting them fill the
         * same "username" and "password" keys.
         */
        @SerializedName("username")
        @JsonField(name = "username")
        public String username;

        @SerializedName("password")
        @JsonField(name = "password")
        public String password;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
