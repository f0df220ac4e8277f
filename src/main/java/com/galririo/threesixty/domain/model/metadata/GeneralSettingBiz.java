/*
 * Holds general store settings: a stock-info flag, a default country, three country lists, a
 * region-display flag and a timezone string. Values are stored as given, with no checks between
 * them.
 */
package com.galririo.threesixty.domain.model.metadata;

import java.util.List;

public class GeneralSettingBiz {

    /**
     * Independent of the showStockInfo in BusinessSettingBiz.
     */
    private boolean showStockInfo;
    /**
     * Not checked against allowedCountries, so a default outside that list is accepted.
     */
    private String defaultCountry;
    private List<String> allowedCountries;
    /**
     * The three country lists are independent, so a country may appear in several of them or in
     * none. Each list is kept by reference and stays null until set.
     */
    private List<String> regionRequiredCountries;
    private List<String> postcodeOptionalCountries;
    private boolean showNotRequiredRegion;
    /**
     * A plain string; no zone lookup or validation happens here.
     */
    private String timezone;

    public boolean isShowStockInfo() {
        return showStockInfo;
    }

    public void setShowStockInfo(boolean showStockInfo) {
        this.showStockInfo = showStockInfo;
    }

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

    public boolean isShowNotRequiredRegion() {
        return showNotRequiredRegion;
    }

    public void setShowNotRequiredRegion(boolean showNotRequiredRegion) {
        this.showNotRequiredRegion = showNotRequiredRegion;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
