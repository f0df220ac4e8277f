/*
 * Plain holder of thirteen nullable strings, with getters and setters that store and return values
 * unchanged. It shares field names with AddressData but lacks jmId, streetName, streetNumber,
 * extension, regionID and the two default flags, and unlike AddressData it does not implement
 * GalriRioType. Keys are named once for Gson, once for LoganSquare and again as literals in
 * AddressData2$$JsonObjectMapper, so a rename has to be made in all three places.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * An address in the form the register call of the first API version expects.
 */
@JsonObject
public class AddressData2 {

    /**
     * Like every field here a String, so even a numeric identifier is carried as text.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("firstName")
    @JsonField(name = "firstName")
    private String firstName;

    @SerializedName("lastName")
    @JsonField(name = "lastName")
    private String lastName;

    @SerializedName("company")
    @JsonField(name = "company")
    private String company;

    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    @SerializedName("contactNumber")
    @JsonField(name = "contactNumber")
    private String contactNumber;

    /**
     * Holds the whole street line in one value, since this class has no separate street name or
     * number fields.
     */
    @SerializedName("streetAddress")
    @JsonField(name = "streetAddress")
    private String streetAddress;

    /**
     * suburb, state and region are separate values, and nothing here checks that they agree.
     */
    @SerializedName("suburb")
    @JsonField(name = "suburb")
    private String suburb;

    @SerializedName("state")
    @JsonField(name = "state")
    private String state;

    @SerializedName("region")
    @JsonField(name = "region")
    private String region;

    @SerializedName("postCode")
    @JsonField(name = "postCode")
    private String postCode;

    /**
     * country and countryId are independent, and setting one does not fill in the other.
     */
    @SerializedName("country")
    @JsonField(name = "country")
    private String country;

    /**
     * Spelled "countryId" with a lowercase d, matching AddressData's key of the same name.
     */
    @SerializedName("countryId")
    @JsonField(name = "countryId")
    private String countryId;

    /**
     * Returns null for any field that was never set or was absent from the parsed JSON.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
