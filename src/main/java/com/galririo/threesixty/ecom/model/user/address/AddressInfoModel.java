/*
 * Holds a contact and postal address as plain mutable strings plus an empty flag, with getters and
 * setters that store and return values unchanged.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

public class AddressInfoModel implements Serializable {

    /**
     * One combined name string; unlike AddressModel there is no first and last name split here.
     */
    private String name;
    private String emailAddress;
    private String contactNumber;
    private String streetAddress;
    private String suburb;
    private String state;
    /**
     * A String, so leading zeros such as "0800" are kept.
     */
    private String postCode;
    private String country;
    /**
     * Set only through setEmpty and never derived from the other fields, so an object with every
     * string filled can still report isEmpty() true, and an all-null one reports false until it is
     * set.
     */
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

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
