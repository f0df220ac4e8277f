/*
 * Data holder for the cart customer: five string fields, each mapped to the same JSON key by
 * Gson's @SerializedName and LoganSquare's @JsonField. RequestCustomerCart$$JsonObjectMapper calls
 * the accessors. All fields start as null and are omitted from LoganSquare output until set.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The customer of a cart kept by the shop (mode "customer" or "guest").
 */
@JsonObject
public class RequestCustomerCart {

    /**
     * A String, so a numeric id in incoming JSON is kept as its text.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    @SerializedName("firstname")
    @JsonField(name = "firstname")
    private String firstname;

    @SerializedName("lastname")
    @JsonField(name = "lastname")
    private String lastname;

    /**
     * Free text; nothing here limits mode to particular values.
     */
    @SerializedName("mode")
    @JsonField(name = "mode")
    private String mode;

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

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
