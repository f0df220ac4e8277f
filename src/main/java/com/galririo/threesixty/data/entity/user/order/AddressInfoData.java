/*
 * Holds the contact and postal details of one order address as plain strings, plus a boolean flag.
 * Each field carries both a Gson name and a LoganSquare name, so either library maps it to the
 * same JSON key. The getters and setters are the only access, and the LoganSquare mapper uses them
 * to fill and read the object.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * An address of an order of the product ordering flow.
 */
@JsonObject
public class AddressInfoData {

    /**
     * The two annotation names on each field must stay the same. Otherwise Gson and LoganSquare
     * would read and write different keys for the same data.
     */
    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("emailAddress")
    @JsonField(name = "emailAddress")
    private String emailAddress;

    @SerializedName("contactNumber")
    @JsonField(name = "contactNumber")
    private String contactNumber;

    @SerializedName("streetAddress")
    @JsonField(name = "streetAddress")
    private String streetAddress;

    @SerializedName("suburb")
    @JsonField(name = "suburb")
    private String suburb;

    @SerializedName("state")
    @JsonField(name = "state")
    private String state;

    @SerializedName("postCode")
    @JsonField(name = "postCode")
    private String postCode;

    @SerializedName("country")
    @JsonField(name = "country")
    private String country;

    /**
     * As a primitive this starts false and cannot be null. A payload without the key therefore
     * reads the same as one that sends false.
     */
    @SerializedName("empty")
    @JsonField(name = "empty")
    private boolean empty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * This getter is named getEmpty rather than isEmpty, and the mapper's serialize method calls
     * it by that name.
     */
    public boolean getEmpty() {
        return empty;
    }

    /**
     * Only stores the flag. Nothing here checks it against the other fields being set.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
