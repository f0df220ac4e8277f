/*
 * Extends the shared module fields with list-view and map-view switches and the list of location
 * entries. It is built from an existing BaseModuleBiz whose base fields are copied.
 */
package com.galririo.threesixty.domain.model.module;

import java.util.List;

public class LocationModuleBiz extends BaseModuleBiz {

    private boolean enableListView;
    private boolean enableMapView;
    /**
     * Null until set; the given list is kept by reference, not copied.
     */
    private List<LocationDataModuleBiz> locationDataModules;

    public LocationModuleBiz(BaseModuleBiz module) {
        super(module);
    }

    public boolean isEnableListView() {
        return enableListView;
    }

    public void setEnableListView(boolean enableListView) {
        this.enableListView = enableListView;
    }

    public boolean isEnableMapView() {
        return enableMapView;
    }

    public void setEnableMapView(boolean enableMapView) {
        this.enableMapView = enableMapView;
    }

    public List<LocationDataModuleBiz> getLocationDataModules() {
        return locationDataModules;
    }

    public void setLocationDataModules(List<LocationDataModuleBiz> locationDataModules) {
        this.locationDataModules = locationDataModules;
    }
}
