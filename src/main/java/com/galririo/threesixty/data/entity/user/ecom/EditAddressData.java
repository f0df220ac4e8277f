/*
 * Carries one address for the edit address call as a mutable bean with matching Gson and
 * LoganSquare keys, read and written by EditAddressData$$JsonObjectMapper.
 * Address2Data.getEditAddress builds it from an AddressData. Compared with Address2Data, it adds
 * email and regionId and drops fax and mode.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The address sent by the edit address call.
 */
@JsonObject
public class EditAddressData {

    /**
     * A string, so the mapper writes it only when non-null, and an address without an id is sent
     * with no id key.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("jmId")
    @JsonField(name = "jmId")
    private String jmId;

    @SerializedName("firstname")
    @JsonField(name = "firstname")
    private String firstname;

    @SerializedName("lastname")
    @JsonField(name = "lastname")
    private String lastname;

    @SerializedName("company")
    @JsonField(name = "company")
    private String company;

    /**
     * The only one of the two address shapes with an email. getEditAddress copies it from
     * AddressData, and the mapper writes it right after company.
     */
    @SerializedName("email")
    @JsonField(name = "email")
    private String email;

    @SerializedName("street")
    @JsonField(name = "street")
    private String street;

    @SerializedName("streetName")
    @JsonField(name = "streetName")
    private String streetName;

    @SerializedName("streetNumber")
    @JsonField(name = "streetNumber")
    private String streetNumber;

    @SerializedName("extension")
    @JsonField(name = "extension")
    private String extension;

    @SerializedName("city")
    @JsonField(name = "city")
    private String city;

    /**
     * Holds the app's region or, when that is null, its state, as filled by getEditAddress.
     */
    @SerializedName("region")
    @JsonField(name = "region")
    private String region;

    /**
     * Sent alongside region, and nothing here checks that the id and the name refer to the same
     * region.
     */
    @SerializedName("regionId")
    @JsonField(name = "regionId")
    private String regionId;

    @SerializedName("postcode")
    @JsonField(name = "postcode")
    private String postcode;

    /**
     * May hold a country value instead of an id when the app's country id was null.
     */
    @SerializedName("countryId")
    @JsonField(name = "countryId")
    private String countryId;

    @SerializedName("telephone")
    @JsonField(name = "telephone")
    private String telephone;

    /**
     * Primitive flags default to false and are always written, so leaving them unset sends false
     * rather than omitting the key.
     */
    @SerializedName("isDefaultBilling")
    @JsonField(name = "isDefaultBilling")
    private boolean isDefaultBilling;

    @SerializedName("isDefaultShipping")
    @JsonField(name = "isDefaultShipping")
    private boolean isDefaultShipping;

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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public boolean isDefaultBilling() {
        return isDefaultBilling;
    }

    /**
     * The setter is named setIsDefaultBilling while the getter is isDefaultBilling. The mapper
     * calls both names, so they have to be renamed together.
     */
    public void setIsDefaultBilling(boolean isDefaultBilling) {
        this.isDefaultBilling = isDefaultBilling;
    }

    public boolean isDefaultShipping() {
        return isDefaultShipping;
    }

    public void setIsDefaultShipping(boolean isDefaultShipping) {
        this.isDefaultShipping = isDefaultShipping;
    }
}
