package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

/**
 * The route from the device to one store.
 */
public interface LocationDirectionPresenter extends Presenter<LocationDirectionView> {

    void setLocationData(LocationDataModuleModel locationDataModuleModel);

    void initLocationService(Activity activity);

    /**
     * Finds the device location, then draws the route from there to the store.
     */
    void getCurrentLocation();

    void showLocationDetail();

    /**
     * Finds the device location and moves the map there (the location button).
     */
    void fetchCurrentLocation();
}
