/*
 * Holds one address as plain string fields plus two boolean default flags, each with its own
 * getter and setter and no checks or formatting on set. Identifiers, names, location parts and
 * phone numbers are all strings, so nothing here parses a postcode or a country id.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

/**
 * An address as the shop platform stores it on an order.
 */
public class AddressModel2 implements Serializable {

    /**
     * id and jmId are two separate identifiers with no link kept between them; setting one leaves
     * the other unchanged.
     */
    private String id;
    private String jmId;
    /**
     * firstname and lastname are separate fields; no full-name value is stored or built.
     */
    private String firstname;
    private String lastname;
    private String company;
    private String street;
    private String city;
    private String region;
    private String postcode;
    /**
     * A String like the rest; nothing here checks that it names a known country.
     */
    private String countryId;
    private String telephone;
    private String fax;
    /**
     * A free-form String; this class defines no allowed values for it.
     */
    private String mode;
    /**
     * Both flags start false and are independent, so one address may be the default for billing
     * and shipping at once, and nothing here clears the flag on other addresses.
     */
    private boolean isDefaultBilling;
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
