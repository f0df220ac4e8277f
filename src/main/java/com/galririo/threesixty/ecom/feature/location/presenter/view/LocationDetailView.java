/*
 * Callbacks that a store detail screen receives from its presenter: address, map, opening hours
 * and call confirmation for one store, and the outcome of a device-location detection, on top of
 * the LoadDataView calls.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

public interface LocationDetailView extends LoadDataView {

    void renderAddressView(LocationDataModuleModel location);

    void renderMapView(LocationDataModuleModel location);

    void renderOpeningHoursView(LocationDataModuleModel location);

    void renderConfirmCallView(LocationDataModuleModel location);

    void showErrorGetCurrentLocationView();

    void showSuccessGetCurrentLocationView();
}
