/*
 * Keeps one store model and one view. showLocationDetail renders the store and starts a single
 * location lookup. Through the base class, that lookup's answer sets the store's distance and
 * renders the address again. Another lookup starts when the user accepts the prompt to turn
 * location on. setView and setLocationModel must come before the other calls, and the call, e-mail
 * and home page actions read the model with no null check.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.support.annotation.NonNull;

import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDetailView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

/**
 * Renders one store and hands its phone number, e-mail address and home page to the navigator's
 * actions (4 call, 3 e-mail, 5 web page).
 */
public class LocationDetailPresenterImp extends BaseLocationPresenterImp implements LocationDetailPresenter {

    private LocationDetailView mView;
    private LocationDataModuleModel mLocationModel;
    /**
     * Set before the first lookup so that later renders do not start another; nothing here resets
     * it.
     */
    private boolean mLocationRequested = false;

    public LocationDetailPresenterImp() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Stops a running lookup so its answer does not reach the view after the screen is gone.
        unsubscribeLocation();
    }

    @Override
    public void setView(@NonNull LocationDetailView view) {
        mView = view;
    }

    @Override
    public void setLocationModel(LocationDataModuleModel locationModel) {
        mLocationModel = locationModel;
    }

    @Override
    public LocationDataModuleModel getLocationModel() {
        return mLocationModel;
    }

    @Override
    public void showLocationDetail() {
        if (mLocationModel == null) {
            return;
        }
        mView.renderAddressView(mLocationModel);
        mView.renderMapView(mLocationModel);
        mView.renderOpeningHoursView(mLocationModel);

        // The distance is looked up once; later calls (the map becoming ready) only render.
        if (!mLocationRequested) {
            mLocationRequested = true;
            requestCurrentLocation();
        }
    }

    @Override
    public void showConfirmCallDialog() {
        mView.renderConfirmCallView(mLocationModel);
    }

    @Override
    public void openPhone(Navigator navigator, Activity activity) {
        // trim removes spaces around the number before it goes to the call action; the model must
        // have a phone number.
        navigator.executeAction(activity, 4, mLocationModel.getPhonenumber().trim());
    }

    @Override
    public void openEmail(Navigator navigator, Activity activity) {
        navigator.executeAction(activity, 3, mLocationModel.getEmail());
    }

    @Override
    public void openHomePage(Navigator navigator, Activity activity) {
        navigator.executeAction(activity, 5, mLocationModel.getHomepageUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isLocationTurnedOn(requestCode, resultCode)) {
            // Once the user turns location on from the prompt, the lookup runs again; a refusal or
            // any other request code is ignored.
            requestCurrentLocation();
        }
    }

    @Override
    protected void onCurrentLocation(Location location) {
        if (mLocationModel != null) {
            // Example: a store 2,500 m away gives 2.5 in kilometres or about 1.55 in miles; a
            // store at (0, 0) gets 0, shown as no distance.
            mLocationModel.setDistance(distanceTo(location, mLocationModel, mUnit));
            mView.renderAddressView(mLocationModel);
        }
        // Reported even when no store model is set.
        mView.showSuccessGetCurrentLocationView();
    }

    @Override
    protected void onCurrentLocationError(Throwable throwable) {
        mView.showErrorGetCurrentLocationView();
    }
}
