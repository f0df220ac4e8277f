/*
 * Request body class whose only own field is a nested customer object with id and email strings.
 * Its JSON keys are named for both Gson and LoganSquare, and its LoganSquare mapper passes other
 * keys to BaseRequest's mapper.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the social login call: the social account's id and e-mail address.
 */
@JsonObject
public class RequestSocialLoginV2User extends BaseRequest {

    /**
     * Null until set; when it is null, the mapper writes no customer key at all.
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
     * The social account.
     */
    @JsonObject
    public static class Customer {

        @SerializedName("id")
        @JsonField(name = "id")
        private String id;

        @SerializedName("email")
        @JsonField(name = "email")
        private String email;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
