/*
 * Serializable bean of three string fields, with a no-argument constructor and one that takes all
 * three.
 */
package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

/**
 * A country as listed for phone numbers: localized name, calling code and ISO code.
 */
public class CountryModel implements Serializable {

    private String displayCountry;
    private String zipCode;
    private String countryCode;

    /**
     * Leaves all fields null for setters or deserialization to fill.
     */
    public CountryModel() {
    }

    /**
     * Arguments are taken in field order. Because all three are strings, a mixed-up order compiles
     * and shows up only in the data.
     */
    public CountryModel(String displayCountry, String zipCode, String countryCode) {
        this.displayCountry = displayCountry;
        this.zipCode = zipCode;
        this.countryCode = countryCode;
    }

    public String getDisplayCountry() {
        return displayCountry;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
