/*
 * Plain data holder for a list of regions, each an id, a code and a name held in the nested static
 * Region class. The list and every field are stored exactly as their setters receive them.
 */
package com.galririo.threesixty.domain.model;

import java.util.List;

public class RegionDataBiz {

    /**
     * Null until setRegions runs. The getter returns this same list reference, so changes made to
     * it show through here.
     */
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    public static class Region {

        private String regionId;
        private String code;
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
