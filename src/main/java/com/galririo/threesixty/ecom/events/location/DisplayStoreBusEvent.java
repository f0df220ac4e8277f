/*
 * Carries a list of LocationDataModuleModel entries for display; the list is stored by reference,
 * so neither its size nor its contents are fixed by this class.
 */
package com.galririo.threesixty.ecom.events.location;

import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import java.util.List;

public class DisplayStoreBusEvent {

    private List<LocationDataModuleModel> locationDataModuleModels;

    /**
     * An empty or null list is stored as is.
     */
    public DisplayStoreBusEvent(List<LocationDataModuleModel> locationDataModuleModels) {
        this.locationDataModuleModels = locationDataModuleModels;
    }

    public List<LocationDataModuleModel> getLocationDataModuleModels() {
        return locationDataModuleModels;
    }

    public void setLocationDataModuleModels(List<LocationDataModuleModel> locationDataModuleModels) {
        this.locationDataModuleModels = locationDataModuleModels;
    }

}
