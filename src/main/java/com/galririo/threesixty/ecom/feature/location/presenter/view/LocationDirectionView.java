/*
 * Callbacks for the directions screen. They draw the route, the store, its details and the device
 * position, and they show or hide the states of a location detection, on top of the LoadDataView
 * calls.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.view;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.List;

public interface LocationDirectionView extends LoadDataView {

    /**
     * pathLatLng is passed alongside the two end points srcLatLng and destLatLng.
     */
    void renderDirection(LatLng srcLatLng, LatLng destLatLng, List<LatLng> pathLatLng);

    void renderMapView(LocationDataModuleModel locationDataModuleModel);

    void renderDetailView(LocationDataModuleModel locationDataModuleModel);

    void showGetCurrentLocationLoading();

    void showErrorGetCurrentLocationLoading();

    void showLoadingLocation();

    void hideLoadingLocation();

    void showCurrentLocation(LatLng latLng);

    void moveLocation(LocationDataModuleModel locationDataModuleModel);
}
