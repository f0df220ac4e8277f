/*
 * Extends ModuleModel with the stores of a locations module and two flags for which views are
 * enabled; it only stores these values and checks none of them.
 */
package com.galririo.threesixty.ecom.model.location;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class LocationModuleModel extends ModuleModel {

    /**
     * Both flags are primitive, so a module whose flags were never set reports false for the list
     * view and the map view alike.
     */
    private boolean enableListView;
    private boolean enableMapView;
    /**
     * Null until set, and it may also be an empty list.
     */
    private List<LocationDataModuleModel> locationDataModuleModels;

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

    public List<LocationDataModuleModel> getLocationDataModuleModels() {
        return locationDataModuleModels;
    }

    public void setLocationDataModuleModels(List<LocationDataModuleModel> locationDataModuleModels) {
        this.locationDataModuleModels = locationDataModuleModels;
    }
}
