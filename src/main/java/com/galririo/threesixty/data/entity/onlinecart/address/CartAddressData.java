/*
 * Plain mutable holder for one cart address, filled and read by its JSON mapper through the
 * getters and setters. Every field carries the same key in its Gson and LoganSquare annotations,
 * so both libraries use identical JSON keys.
 */
package com.galririo.threesixty.data.entity.onlinecart.address;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * An address of a cart kept by the shop.
 */
@JsonObject
public class CartAddressData {

    /**
     * id is a primitive int, so it reads 0 when the JSON omits it or sends null, and those cases
     * cannot be told apart from a real 0.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    /**
     * The string fields start as null. The mapper leaves one null when its key is missing, or when
     * the key holds null, an object or an array.
     */
    @SerializedName("mode")
    @JsonField(name = "mode")
    private String mode;

    @SerializedName("firstname")
    @JsonField(name = "firstname")
    private String firstname;

    @SerializedName("lastname")
    @JsonField(name = "lastname")
    private String lastname;

    @SerializedName("street")
    @JsonField(name = "street")
    private String street;

    /**
     * Keys such as street2 and countryId are matched exactly as written, so both annotations must
     * change together or Gson and LoganSquare will disagree on the key.
     */
    @SerializedName("street2")
    @JsonField(name = "street2")
    private String street2;

    @SerializedName("city")
    @JsonField(name = "city")
    private String city;

    @SerializedName("region")
    @JsonField(name = "region")
    private String region;

    @SerializedName("postcode")
    @JsonField(name = "postcode")
    private String postcode;

    @SerializedName("countryId")
    @JsonField(name = "countryId")
    private String countryId;

    @SerializedName("telephone")
    @JsonField(name = "telephone")
    private String telephone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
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
}
