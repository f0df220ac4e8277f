/*
 * Mutable serializable bean with a getter and setter per field and no logic. Lists are stored and
 * returned as the same references, so changes made through a getter show up in the model itself.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;
import java.util.List;

/**
 * General app settings for address forms: default and allowed countries, and the countries where a
 * region is required or a post code optional.
 */
public class GeneralSettingsModel implements Serializable {

    private String defaultCountry;
    /**
     * Declared as `List`. Serialization succeeds only if the list set here is a serializable
     * implementation such as `ArrayList`, and the same holds for the other two lists.
     */
    private List<String> allowedCountries;
    private String timezone;
    /**
     * Defaults to false until set.
     */
    private boolean showNotRequiredRegion;
    /**
     * Null when never set, so callers testing whether a country is in it must guard against that
     * first.
     */
    private List<String> regionRequiredCountries;
    private List<String> postcodeOptionalCountries;

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    public void setAllowedCountries(List<String> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public boolean isShowNotRequiredRegion() {
        return showNotRequiredRegion;
    }

    public void setShowNotRequiredRegion(boolean showNotRequiredRegion) {
        this.showNotRequiredRegion = showNotRequiredRegion;
    }

    public List<String> getRegionRequiredCountries() {
        return regionRequiredCountries;
    }

    public void setRegionRequiredCountries(List<String> regionRequiredCountries) {
        this.regionRequiredCountries = regionRequiredCountries;
    }

    public List<String> getPostcodeOptionalCountries() {
        return postcodeOptionalCountries;
    }

    public void setPostcodeOptionalCountries(List<String> postcodeOptionalCountries) {
        this.postcodeOptionalCountries = postcodeOptionalCountries;
    }
}
