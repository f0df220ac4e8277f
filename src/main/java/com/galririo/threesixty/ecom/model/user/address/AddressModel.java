/*
 * Holds one address as mutable string fields and two default flags, with a derived full name and a
 * shallow clone. getName() builds its result from firstName and lastName on each call rather than
 * storing it, so it always reflects the latest setters. clone() copies every field by reference
 * through Object.clone; since all fields are Strings or booleans, changing a field on the copy
 * leaves the original untouched. A failed clone is logged to Crittercism and yields null.
 */
package com.galririo.threesixty.ecom.model.user.address;

import com.crittercism.app.Crittercism;

import java.io.Serializable;

/**
 * An address of the user or of a guest checkout. id is the shop platform id, jmId the app server
 * id, guestId the local id of a guest address; mode is "shipping" or "billing".
 */
public class AddressModel implements Serializable, Cloneable {

    /**
     * Any of id, jmId and guestId may be null; nothing here requires one of them to be set or
     * keeps them consistent.
     */
    private String id;
    private String jmId;
    private String guestId;
    private String firstName;
    private String lastName;
    private String email;
    private String contactNumber;
    private String company;
    private String streetAddress;
    private String streetNumber;
    private String extension;
    private String suburb;
    private String state;
    /**
     * Three separate region values; setting one does not update the others, so a caller changing
     * the region has to set all three to keep them matching.
     */
    private String region;
    private String regionId;
    private String regionDisplay;
    private String postCode;
    /**
     * country and countryId are likewise independent; neither is derived from the other.
     */
    private String country;
    private String countryId;
    /**
     * Any string is accepted; nothing here restricts the value to the two modes.
     */
    private String mode;
    /**
     * Both default flags start false and may both be true at once; nothing here makes one address
     * the only default.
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

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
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

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionDisplay() {
        return regionDisplay;
    }

    public void setRegionDisplay(String regionDisplay) {
        this.regionDisplay = regionDisplay;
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

    /**
     * The full name, first and last name joined by a space, leaving out a missing part.
     */
    public String getName() {
        StringBuilder name = new StringBuilder();
        // Blank parts count as missing: the value is trimmed before the empty check, so "  " adds
        // nothing.
        if (firstName != null && !firstName.trim().isEmpty()) {
            name.append(firstName.trim());
        }
        if (lastName != null && !lastName.trim().isEmpty()) {
            // The space is added only after an appended first name, so a lone last name gets no
            // leading space; first " a " and last "b" give "a b", first null and last " b" give
            // "b".
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(lastName.trim());
        }
        // Returns an empty string, never null, when both parts are null or blank.
        return name.toString();
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies each field as is; the Strings are immutable, so the copy can be
            // changed without affecting this one.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Logged as a handled exception; the method then returns null instead of throwing, so
            // the caller gets null in this case.
            Crittercism.logHandledException(e);
            return null;
        }
    }
}
