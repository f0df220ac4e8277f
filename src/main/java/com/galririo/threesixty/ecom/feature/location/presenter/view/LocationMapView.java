/*
 * Callbacks for the map page, used by LocationMapPresenterImp with a location module's store list
 * and with each device-location fix as a LatLng.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

public interface LocationMapView extends LoadDataView {

    void renderMapLocation(List<LocationDataModuleModel> locationDataModuleModels);

    void showCurrentLocation(LatLng latLng);
}
