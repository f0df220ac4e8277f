/*
 * Plain mutable holder of twenty fields: eighteen nullable strings and two booleans that default
 * to false. Every other value, including id, postCode and contactNumber, is kept as text, and no
 * setter validates or trims its input. The annotations give each field the same key for Gson and
 * LoganSquare, and AddressData$$JsonObjectMapper repeats those keys as literals, so a rename has
 * to be made in all three places.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * An address of the customer as the app keeps it.
 */
@JsonObject
public class AddressData implements GalriRioType {

    /**
     * Null until set or read from JSON, and the mapper omits it from the output while it stays
     * null.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    /**
     * Carries the key "jmId". AddressData2 has no such field, so this value has no counterpart
     * there.
     */
    @SerializedName("jmId")
    @JsonField(name = "jmId")
    private String jmId;

    @SerializedName("firstName")
    @JsonField(name = "firstName")
    private String firstName;

    @SerializedName("lastName")
    @JsonField(name = "lastName")
    private String lastName;

    @SerializedName("company")
    @JsonField(name = "company")
    private String company;

    /**
     * email and contactNumber are free text, and no format is checked on set or on parse.
     */
    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    @SerializedName("contactNumber")
    @JsonField(name = "contactNumber")
    private String contactNumber;

    /**
     * streetAddress sits beside the separate streetName, streetNumber and extension fields, and
     * nothing here keeps them consistent with one another.
     */
    @SerializedName("streetAddress")
    @JsonField(name = "streetAddress")
    private String streetAddress;

    @SerializedName("streetName")
    @JsonField(name = "streetName")
    private String streetName;

    @SerializedName("streetNumber")
    @JsonField(name = "streetNumber")
    private String streetNumber;

    @SerializedName("extension")
    @JsonField(name = "extension")
    private String extension;

    @SerializedName("suburb")
    @JsonField(name = "suburb")
    private String suburb;

    @SerializedName("state")
    @JsonField(name = "state")
    private String state;

    @SerializedName("region")
    @JsonField(name = "region")
    private String region;

    /**
     * The key is "regionID" with a capital D, unlike "countryId" below, and the mapper matches
     * both spellings exactly.
     */
    @SerializedName("regionID")
    @JsonField(name = "regionID")
    private String regionID;

    @SerializedName("postCode")
    @JsonField(name = "postCode")
    private String postCode;

    @SerializedName("country")
    @JsonField(name = "country")
    private String country;

    /**
     * countryId sits next to country, but nothing here derives one from the other, so both must be
     * set to keep them in step.
     */
    @SerializedName("countryId")
    @JsonField(name = "countryId")
    private String countryId;

    /**
     * A primitive, so it cannot be null: a missing or null JSON value leaves it false, and the
     * mapper always writes it.
     */
    @SerializedName("defaultBilling")
    @JsonField(name = "defaultBilling")
    private boolean defaultBilling;

    /**
     * Same rules as defaultBilling. The two flags are independent, so an address may be marked as
     * both or neither.
     */
    @SerializedName("defaultShipping")
    @JsonField(name = "defaultShipping")
    private boolean defaultShipping;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJmId() {
        return jmId;
    }

    public void setJmId(String jmId) {
        this.jmId = jmId;
    }

    /**
     * The getters and setters below store and return values unchanged, with no formatting or
     * checks.
     */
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

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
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

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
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

    /**
     * Named is... rather than get..., and the mapper calls it by this name when writing
     * "defaultBilling".
     */
    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }
}
