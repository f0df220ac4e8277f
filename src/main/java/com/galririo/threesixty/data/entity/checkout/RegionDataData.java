/*
 * Holds the regions returned for a country as a list of Region objects, each with an id, a code
 * and a name, next to the fields of BaseResponse.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The regions (states, provinces) of a country.
 */
@JsonObject
public class RegionDataData extends BaseResponse {

    /**
     * Gson and LoganSquare both read this list from the key regions. The LoganSquare mapper sets
     * it to null when the value is absent or is not an array.
     */
    @SerializedName("regions")
    @JsonField(name = "regions")
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    /**
     * One region.
     */
    @JsonObject
    public static class Region {

        /**
         * These three strings are independent, and none is checked or required, so any of them may
         * be null.
         */
        @SerializedName("regionId")
        @JsonField(name = "regionId")
        private String regionId;

        @SerializedName("code")
        @JsonField(name = "code")
        private String code;

        @SerializedName("name")
        @JsonField(name = "name")
        private String name;

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
