/*
 * Holds general app settings: a default country, three country lists, a timezone and two boolean
 * flags. AppGeneralSettingData$$JsonObjectMapper reads and writes it, using each field name as its
 * JSON key.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class AppGeneralSettingData {

    @JsonField private String defaultCountry;
    /**
     * The setters store the list reference they are given, so later changes to that list show
     * through the getters, and a null list stays null.
     */
    @JsonField private List<String> allowedCountries;
    @JsonField private String timezone;
    @JsonField private boolean showNotRequiredRegion;
    @JsonField private List<String> regionRequiredCountries;
    @JsonField private List<String> postcodeOptionalCountries;
    
    /**
     * The initial true survives any payload that omits showStockInfo, because the mapper only
     * calls the setter when the key is present; the other boolean starts false.
     */
    @JsonField
    private boolean showStockInfo = true;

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
	public boolean isShowStockInfo() {
		return showStockInfo;
	}

	public void setShowStockInfo(boolean showStockInfo) {
		this.showStockInfo = showStockInfo;
	}
	
}
