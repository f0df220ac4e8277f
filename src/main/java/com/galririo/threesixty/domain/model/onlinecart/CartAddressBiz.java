/*
 * Holds one cart address: an int id, a mode string, first and last name, two street lines, city,
 * region, postcode, country id and telephone. All are plain fields behind getters and setters,
 * stored as given with no format checks.
 */
package com.galririo.threesixty.domain.model.onlinecart;

public class CartAddressBiz {

    /**
     * id is an int, so an address without one reads as 0 rather than null.
     */
    private int id;
    /**
     * mode is an unchecked free string, and no set of allowed values is enforced here.
     */
    private String mode;
    private String firstname;
    private String lastname;
    private String street;
    private String street2;
    private String city;
    private String region;
    /**
     * postcode and telephone are strings, which keeps leading zeros and signs such as + that a
     * number type would lose.
     */
    private String postcode;
    private String countryId;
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
