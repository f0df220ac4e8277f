/*
 * Serializable wrapper around a list of regions. Each region is a nested static `Region` with id,
 * code and name as strings.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;
import java.util.List;

/**
 * The regions (states) of one country.
 */
public class RegionDataModel implements Serializable {

    /**
     * Null until set. `Region` is serializable, but the list implementation set here must be
     * serializable too.
     */
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    /**
     * Static so it can be serialized and built without an outer instance.
     */
    public static class Region implements Serializable {

        private String regionId;
        private String code;
        private String name;

        public Region() {
        }

        /**
         * Arguments go in the order id, code, name. All are strings, so swapping them still
         * compiles.
         */
        public Region(String regionId, String code, String name) {
            this.regionId = regionId;
            this.code = code;
            this.name = name;
        }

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
