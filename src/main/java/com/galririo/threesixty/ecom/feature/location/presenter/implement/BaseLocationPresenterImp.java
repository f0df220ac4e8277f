package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;

import com.crittercism.app.Crittercism;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.LocationUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;
import rx.Observable;
import rx.Subscription;

/**
 * The device location for the store location screens: the last known location, or else the
 * first update, with a one-time prompt to turn location on. Distances to the stores are in the
 * device's unit (kilometres or miles).
 */
abstract class BaseLocationPresenterImp extends BasePresenter {

    /**
     * Request code of the prompt to turn location on; its answer comes to onActivityResult.
     */
    static final int REQUEST_CHECK_SETTINGS = 101;

    private static final double METERS_PER_KILOMETER = 1000d;
    private static final double METERS_PER_MILE = 1609.344d;

    private ReactiveLocationProvider mLocationProvider;
    private Observable<Location> mLocationUpdatesObservable;
    private Subscription mLocationSubscription;
    private boolean mCheckEnableGps = false;

    protected LocationUtils.Unit mUnit = LocationUtils.Unit.KILOMETER;
    protected Location mCurrentLocation;

    public void initLocationService(Activity activity) {
        mUnit = LocationUtils.getDistanceUnit(activity);
        mLocationProvider = new ReactiveLocationProvider(activity);
        final LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_LOW_POWER)
                .setInterval(10000L);
        final LocationSettingsRequest request =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();

        // The prompt to turn location on is shown at most once per presenter.
        mLocationUpdatesObservable = mLocationProvider.checkLocationSettings(request)
                .doOnNext(locationSettingsResult -> {
                    if (!mCheckEnableGps) {
                        mCheckEnableGps = true;
                        Status status = locationSettingsResult.getStatus();
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                Crittercism.logHandledException(e);
                            }
                        }
                    }
                })
                .flatMap(locationSettingsResult ->
                        mLocationProvider.getUpdatedLocation(locationRequest));
    }

    /**
     * Asks for the device location once; the answer comes to onCurrentLocation or
     * onCurrentLocationError. A request still running is dropped first.
     */
    protected void requestCurrentLocation() {
        if (mLocationProvider == null) {
            onCurrentLocationError(new IllegalStateException("location service not initialised"));
            return;
        }
        unsubscribeLocation();
        mLocationSubscription = mLocationProvider.getLastKnownLocation()
                .switchIfEmpty(mLocationUpdatesObservable.first())
                .first()
                .subscribe(location -> {
                    mCurrentLocation = location;
                    onCurrentLocation(location);
                }, this::onCurrentLocationError);
    }

    protected abstract void onCurrentLocation(Location location);

    protected abstract void onCurrentLocationError(Throwable throwable);

    protected void unsubscribeLocation() {
        if (mLocationSubscription != null) {
            mLocationSubscription.unsubscribe();
            mLocationSubscription = null;
        }
    }

    /**
     * True when the prompt to turn location on was answered with yes.
     */
    protected boolean isLocationTurnedOn(int requestCode, int resultCode) {
        return requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK;
    }

    /**
     * Distance from the device to the store in the given unit; 0 for a store without coordinates
     * (0, 0), which the screens show as no distance.
     */
    static double distanceTo(Location from, LocationDataModuleModel store, LocationUtils.Unit unit) {
        if (from == null || store == null
                || (store.getLocationLat() == 0 && store.getLocationLong() == 0)) {
            return 0;
        }
        float[] results = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(),
                store.getLocationLat(), store.getLocationLong(), results);
        return results[0] / (unit == LocationUtils.Unit.MILE ? METERS_PER_MILE : METERS_PER_KILOMETER);
    }

    /**
     * Sets each store's distance from the device and orders the stores nearest first; stores
     * without a distance go last, in their order.
     */
    static void applyDistances(Location from, List<LocationDataModuleModel> stores,
                               LocationUtils.Unit unit) {
        if (from == null || stores == null) {
            return;
        }
        for (LocationDataModuleModel store : stores) {
            store.setDistance(distanceTo(from, store, unit));
        }
        Collections.sort(stores, new Comparator<LocationDataModuleModel>() {
            @Override
            public int compare(LocationDataModuleModel lhs, LocationDataModuleModel rhs) {
                boolean lhsKnown = lhs.getDistance() > 0;
                boolean rhsKnown = rhs.getDistance() > 0;
                if (lhsKnown != rhsKnown) {
                    return lhsKnown ? -1 : 1;
                }
                return Double.compare(lhs.getDistance(), rhs.getDistance());
            }
        });
    }
}
