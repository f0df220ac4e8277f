package com.galririo.threesixty.ecom.feature.location.presenter;

import android.app.Activity;
import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

/**
 * One store: its address and distance, contact rows, opening hours and map, and the call, e-mail
 * and home page actions.
 */
public interface LocationDetailPresenter extends Presenter<LocationDetailView> {

    void setLocationModel(LocationDataModuleModel locationModel);

    LocationDataModuleModel getLocationModel();

    void initLocationService(Activity activity);

    /**
     * Renders the store; the first time, the device location is looked up for the distance.
     */
    void showLocationDetail();

    void showConfirmCallDialog();

    void openPhone(Navigator navigator, Activity activity);

    void openEmail(Navigator navigator, Activity activity);

    void openHomePage(Navigator navigator, Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
