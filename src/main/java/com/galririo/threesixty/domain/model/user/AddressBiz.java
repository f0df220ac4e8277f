/*
 * Holds an address with ids, names, email, contact number, company, street in one line and in
 * parts, suburb, state, region with region id, postcode and country with country id, plus
 * default-billing and default-shipping flags. Unlike Address2Biz it has no clone, and its fields
 * use different names, such as firstName and postCode against firstname and postcode, so a copy
 * between the two has to map each field by hand.
 */
package com.galririo.threesixty.domain.model.user;

public class AddressBiz {

    /**
     * id, jmId and guestId are independent Strings; none is required and each is null until set.
     */
    private String id;
    private String jmId;
    private String guestId;
    private String firstName;
    private String lastName;
    private String email;
    private String contactNumber;
    private String company;
    /**
     * streetAddress and the parts streetName, streetNumber and extension are kept apart; nothing
     * rebuilds one from the others.
     */
    private String streetAddress;
    private String streetName;
    private String streetNumber;
    private String extension;
    private String suburb;
    private String state;
    /**
     * region and regionId, like country and countryId, are stored separately and not checked to
     * agree.
     */
    private String region;
    private String regionId;
    private String postCode;
    private String country;
    private String countryId;
    private boolean defaultBilling;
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

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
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

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    /**
     * setIsDefaultBilling and isDefaultBilling do not share a JavaBeans property name, so a mapper
     * using bean introspection sees the setter as property isDefaultBilling and the getter as
     * defaultBilling.
     */
    public void setIsDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    /**
     * Same naming as setIsDefaultBilling; both flags default to false and nothing stops both being
     * true.
     */
    public void setIsDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }
}
