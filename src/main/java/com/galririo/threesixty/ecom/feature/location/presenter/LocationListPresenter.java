package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationListView;

/**
 * The stores of a location module, nearest first once the device location is known.
 */
public interface LocationListPresenter extends Presenter<LocationListView> {

    void getModuleById(String moduleId);

    void initLocationService(Activity activity);

    /**
     * Finds the device location and sorts the stores by distance, telling the view whether it
     * worked.
     */
    void getCurrentLocation();

    /**
     * Refreshes the distances quietly once a location has been found before.
     */
    void updateCurrentLocation();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
