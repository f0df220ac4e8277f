/*
 * Holds an address with ids, names, company, street in one line and in parts, city, region,
 * postcode, country, phone, fax and default-billing and default-shipping flags.
 * MagentoHistoryOrderBiz uses it for its billing and shipping addresses. Besides accessors it
 * overrides clone so a copy can be changed without touching the original's fields.
 */
package com.galririo.threesixty.domain.model.user;

public class Address2Biz implements Cloneable {

    /**
     * id, jmId and guestId are separate Strings and any may be null; nothing here requires one of
     * them.
     */
    private String id;
    private String jmId;
    private String guestId;
    private String mode;
    private String firstname;
    private String lastname;
    private String company;
    /**
     * street and streetName, streetNumber and extension are stored independently; setting the
     * parts does not rebuild street, or the reverse.
     */
    private String street;
    private String streetName;
    private String streetNumber;
    private String extension;
    private String city;
    private String region;
    private String postcode;
    private String countryId;
    private String telephone;
    private String fax;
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

    public boolean isDefaultBilling() {
        return defaultBilling;
    }

    /**
     * The setter is named setIsDefaultBilling while the getter is isDefaultBilling, so callers
     * must use this exact name; JavaBeans introspection files them under different property names,
     * isDefaultBilling for the setter and defaultBilling for the getter.
     */
    public void setIsDefaultBilling(boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    /**
     * Named like setIsDefaultBilling, with the same property-name split.
     */
    public void setIsDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    /**
     * Shallow copy: nested objects are shared with the original.
     */
    @Override
    public Object clone() {
        // Object.clone copies every field of the runtime class; all fields here are Strings or
        // booleans, and Strings cannot change, so setting a field on the copy leaves the original
        // unchanged. The result is typed Object and needs a cast to Address2Biz.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen in practice because the class implements Cloneable; wrapping it
            // in AssertionError keeps the checked exception out of the signature.
            throw new AssertionError(e);
        }
    }
}
