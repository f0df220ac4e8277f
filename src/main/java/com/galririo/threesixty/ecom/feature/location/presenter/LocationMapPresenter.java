package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;

/**
 * The map of a location module's stores and of the device location.
 */
public interface LocationMapPresenter extends Presenter<LocationMapView> {

    void getModuleById(String moduleId);

    void initLocationService(Activity activity);

    /**
     * Finds the device location and moves the map there.
     */
    void fetchCurrentLocation();
}
