/*
 * Holds one address as received, with each text part as a String that may be null and the two
 * default flags as primitive booleans, bound under the same JSON keys for Gson and LoganSquare.
 * Its mapper fills it key by key. transform copies it field by field into the app's AddressData,
 * renaming most fields on the way, leaving fax out and taking the id from id or jmId.
 */
package com.galririo.threesixty.data.net.response;

import android.text.TextUtils;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.google.gson.annotations.SerializedName;

/**
 * An address as the shop's account calls send it.
 */
@JsonObject
public class ResponseAddress {

    /**
     * Can be null or empty; transform then uses jmId as the app's id.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    /**
     * transform copies it twice: as the jmId and, when id is empty, as the id.
     */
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

    @SerializedName("region")
    @JsonField(name = "region")
    private String region;

    @SerializedName("postcode")
    @JsonField(name = "postcode")
    private String postcode;

    /**
     * Bound to country_id for both Gson and LoganSquare, so renaming the Java field does not
     * change the wire name.
     */
    @SerializedName("country_id")
    @JsonField(name = "country_id")
    private String countryId;

    /**
     * transform passes it on as the contact number.
     */
    @SerializedName("telephone")
    @JsonField(name = "telephone")
    private String telephone;

    /**
     * Parsed and written by the mapper but not carried over by transform.
     */
    @SerializedName("fax")
    @JsonField(name = "fax")
    private String fax;

    /**
     * Primitive, so it is false when the key is absent. The setter is named setIsDefaultBilling
     * while the getter is isDefaultBilling, and the mapper calls both by those names.
     */
    @SerializedName("isDefaultBilling")
    @JsonField(name = "isDefaultBilling")
    private boolean isDefaultBilling;

    /**
     * Same rules as isDefaultBilling.
     */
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

    public boolean isDefaultBilling() {
        return isDefaultBilling;
    }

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
     * The address as the app keeps it; the city is kept as the suburb and jmId stands in for an
     * empty id.
     */
    public AddressData transform() {
        // Each call builds a new AddressData from the current field values; this object is left
        // unchanged.
        AddressData addressData = new AddressData();
        addressData.setCompany(company);
        // telephone becomes the contact number; fax has no target and is dropped.
        addressData.setContactNumber(telephone);
        addressData.setCountryId(countryId);
        addressData.setDefaultBilling(isDefaultBilling);
        addressData.setDefaultShipping(isDefaultShipping);
        addressData.setEmail(email);
        addressData.setFirstName(firstname);
        addressData.setLastName(lastname);
        // TextUtils.isEmpty is true for both null and "". So id null with jmId "42" gives "42", id
        // "17" gives "17" whatever jmId holds, and with both empty the id is jmId as it is.
        addressData.setId(TextUtils.isEmpty(id) ? jmId : id);
        // jmId is also copied on its own, so AddressData keeps it even when it also became the id.
        addressData.setJmId(jmId);
        addressData.setPostCode(postcode);
        addressData.setRegion(region);
        // street becomes the street address, while streetName, streetNumber and extension are
        // copied separately, so AddressData gets both street and its parts as sent.
        addressData.setStreetAddress(street);
        addressData.setStreetName(streetName);
        addressData.setStreetNumber(streetNumber);
        addressData.setExtension(extension);
        addressData.setSuburb(city);
        return addressData;
    }
}
