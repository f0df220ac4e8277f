/*
 * Holds one address as strings plus two default flags. Gson reads and writes it through the
 * SerializedName keys, and LoganSquare through the JsonField keys; on every field the two keys
 * match. The two static methods copy an AddressData into either this shape or EditAddressData,
 * renaming fields on the way and falling back from region to state and from country id to country.
 * Instances are plain mutable beans with no validation, so any string field may be null and both
 * flags start as false.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.google.gson.annotations.SerializedName;

/**
 * An address in the shop's (Magento) form, used by checkout and the address calls.
 */
@JsonObject
public class Address2Data {

    /**
     * Typed as a string, unlike CustomerData's int id, so the value copied from AddressData in get
     * passes through unchanged.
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
     * Whole street line, filled from AddressData's street address. streetName, streetNumber and
     * extension below carry the separate parts, and nothing here keeps the whole line and the
     * parts consistent.
     */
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
     * Holds either the app's region or, when that is null, its state, as set in get and
     * getEditAddress.
     */
    @SerializedName("region")
    @JsonField(name = "region")
    private String region;

    @SerializedName("postcode")
    @JsonField(name = "postcode")
    private String postcode;

    /**
     * May hold a plain country value instead of an id when the source had no country id, so
     * readers should not assume one form.
     */
    @SerializedName("countryId")
    @JsonField(name = "countryId")
    private String countryId;

    @SerializedName("telephone")
    @JsonField(name = "telephone")
    private String telephone;

    /**
     * Neither get nor getEditAddress sets fax, so it stays null on any address built from an
     * AddressData.
     */
    @SerializedName("fax")
    @JsonField(name = "fax")
    private String fax;

    /**
     * Like fax, get leaves this null; only JSON input or a direct setter call fills it.
     */
    @SerializedName("mode")
    @JsonField(name = "mode")
    private String mode;

    /**
     * Primitive, so it defaults to false and can never be absent the way the string fields can be
     * null.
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

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isDefaultBilling() {
        return isDefaultBilling;
    }

    /**
     * The setter is named setIsDefaultBilling while the getter is isDefaultBilling, so a rename
     * has to cover both names.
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

    /**
     * Builds the shop form of an address the app keeps. The suburb is the shop's city and the
     * contact number its telephone.
     */
    public static Address2Data get(AddressData addressData) {
        // addressData must not be null, because the first getter call on it would throw a
        // NullPointerException. Every field is copied in one pass with no trimming, checks or
        // defaults, so nulls in the source stay null here.
        Address2Data address2Data = new Address2Data();
        address2Data.setId(addressData.getId());
        address2Data.setJmId(addressData.getJmId());
        address2Data.setFirstname(addressData.getFirstName());
        address2Data.setLastname(addressData.getLastName());
        address2Data.setCompany(addressData.getCompany());
        // street takes the full street address, and the three part fields are copied separately
        // just below it.
        address2Data.setStreet(addressData.getStreetAddress());
        address2Data.setStreetName(addressData.getStreetName());
        address2Data.setStreetNumber(addressData.getStreetNumber());
        address2Data.setExtension(addressData.getExtension());
        address2Data.setCity(addressData.getSuburb());
        // Only null falls back. A null region with state "Victoria" gives region "Victoria", while
        // any non-null region wins over state.
        address2Data.setRegion(addressData.getRegion() != null ? addressData.getRegion() : addressData.getState());
        address2Data.setPostcode(addressData.getPostCode());
        // Same null-only fallback. A null country id with country "Australia" gives countryId
        // "Australia", so the shop receives whatever form the country field holds.
        address2Data.setCountryId(addressData.getCountryId() != null ? addressData.getCountryId() : addressData.getCountry());
        address2Data.setTelephone(addressData.getContactNumber());
        address2Data.setIsDefaultBilling(addressData.isDefaultBilling());
        address2Data.setIsDefaultShipping(addressData.isDefaultShipping());
        return address2Data;
    }

    /**
     * Builds the body of the edit address call from an address the app keeps.
     */
    public static EditAddressData getEditAddress(AddressData addressData) {
        // Same copying as get, but into EditAddressData, which also takes regionId and email and
        // has no fax or mode. The two methods share no code, so a field added to one has to be
        // added to the other by hand.
        EditAddressData editAddressData = new EditAddressData();
        editAddressData.setId(addressData.getId());
        editAddressData.setJmId(addressData.getJmId());
        editAddressData.setFirstname(addressData.getFirstName());
        editAddressData.setLastname(addressData.getLastName());
        editAddressData.setCompany(addressData.getCompany());
        editAddressData.setStreet(addressData.getStreetAddress());
        editAddressData.setStreetName(addressData.getStreetName());
        editAddressData.setStreetNumber(addressData.getStreetNumber());
        editAddressData.setExtension(addressData.getExtension());
        editAddressData.setCity(addressData.getSuburb());
        editAddressData.setRegion(addressData.getRegion() != null ? addressData.getRegion() : addressData.getState());
        // Copied as-is with no fallback, so it can be null while region, set on the line above,
        // holds a state value.
        editAddressData.setRegionId(addressData.getRegionID());
        editAddressData.setPostcode(addressData.getPostCode());
        editAddressData.setCountryId(addressData.getCountryId() != null ? addressData.getCountryId() : addressData.getCountry());
        editAddressData.setTelephone(addressData.getContactNumber());
        // Email is copied only into this edit shape, since Address2Data has no email field.
        editAddressData.setEmail(addressData.getEmail());
        editAddressData.setIsDefaultBilling(addressData.isDefaultBilling());
        editAddressData.setIsDefaultShipping(addressData.isDefaultShipping());
        return editAddressData;
    }
}
