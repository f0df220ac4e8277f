/*
 * getCurrentLocation and fetchCurrentLocation share the base class lookup and differ only in
 * mFetchOnly. The first shows the device and then asks the use case for a route. The second only
 * hides its loading state and shows the device position. The use case gets source and destination
 * as toPoint strings, and GetDirectionSubscriber turns its List<String> answer into LatLng points
 * with toPath for renderDirection. destroy stops both the use case and the lookup, and setView
 * must come before any lookup.
 */
package com.galririo.threesixty.ecom.feature.location.presenter.implement;

import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws the route from the device to a store: the device location is found, then the directions
 * service is asked for the path between the two as "lat,lng" points.
 */
public class LocationDirectionPresenterImp extends BaseLocationPresenterImp implements LocationDirectionPresenter {

    /**
     * Given its two points by setParameters just before each execute; unsubscribed in destroy.
     */
    private final BaseUseCase mGetDirectionUseCase;

    private LocationDirectionView mView;
    private LocationDataModuleModel mLocationData;
    /**
     * True while the location button's lookup runs; it only moves the camera.
     */
    private boolean mFetchOnly;

    public LocationDirectionPresenterImp(BaseUseCase getDirectionUseCase) {
        mGetDirectionUseCase = getDirectionUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mGetDirectionUseCase.unsubscribe();
        unsubscribeLocation();
    }

    @Override
    public void setView(@NonNull LocationDirectionView view) {
        mView = view;
    }

    @Override
    public void setLocationData(LocationDataModuleModel locationDataModuleModel) {
        mLocationData = locationDataModuleModel;
    }

    @Override
    public void getCurrentLocation() {
        // requestCurrentLocation drops any lookup still running, so the flag set here matches the
        // lookup whose answer arrives.
        mFetchOnly = false;
        mView.showGetCurrentLocationLoading();
        requestCurrentLocation();
    }

    @Override
    public void showLocationDetail() {
        if (mLocationData == null) {
            return;
        }
        mView.renderDetailView(mLocationData);
        mView.renderMapView(mLocationData);
        mView.moveLocation(mLocationData);
    }

    @Override
    public void fetchCurrentLocation() {
        mFetchOnly = true;
        requestCurrentLocation();
    }

    @Override
    protected void onCurrentLocation(Location location) {
        LatLng current = new LatLng(location.getLatitude(), location.getLongitude());
        // The location button path stops here, and no route is requested.
        if (mFetchOnly) {
            mView.hideLoadingLocation();
            mView.showCurrentLocation(current);
            return;
        }
        mView.showCurrentLocation(current);
        // Without store data only the device position is shown.
        if (mLocationData != null) {
            LatLng destination = new LatLng(mLocationData.getLocationLat(),
                    mLocationData.getLocationLong());
            // Example: a device at 48.1, 11.5 is sent as "48.100000,11.500000".
            mGetDirectionUseCase.setParameters(toPoint(current), toPoint(destination));
            mGetDirectionUseCase.execute(new GetDirectionSubscriber(current, destination));
        }
    }

    @Override
    protected void onCurrentLocationError(Throwable throwable) {
        // The button lookup also hides its loading indicator; both paths then show the lookup
        // error.
        if (mFetchOnly) {
            mView.hideLoadingLocation();
        }
        mView.showErrorGetCurrentLocationLoading();
    }

    /**
     * "lat,lng" with a dot as the decimal separator, as the directions service reads it.
     */
    static String toPoint(LatLng latLng) {
        // %f gives six decimals, so 52.5, 13.4 becomes "52.500000,13.400000"; the device locale
        // could otherwise write commas inside the numbers.
        return String.format(Locale.US, "%f,%f", latLng.latitude, latLng.longitude);
    }

    /**
     * The "lat,lng" points of a route; malformed points are skipped.
     */
    static List<LatLng> toPath(List<String> points) {
        List<LatLng> path = new ArrayList<>();
        // A missing answer gives an empty path, never null.
        if (points == null) {
            return path;
        }
        for (String point : points) {
            // A null point yields no parts and is skipped, as is any string that does not split
            // into exactly two parts. For example, "1.5" and "1,2,3" are both skipped.
            String[] parts = point == null ? new String[0] : point.split(",");
            if (parts.length != 2) {
                continue;
            }
            try {
                // trim lets "1.5, 2.5" parse to (1.5, 2.5); a part such as "abc" throws
                // NumberFormatException and only that point is dropped.
                path.add(new LatLng(Double.parseDouble(parts[0].trim()),
                        Double.parseDouble(parts[1].trim())));
            } catch (NumberFormatException e) {
                // not a point
            }
        }
        return path;
    }

    /**
     * Keeps the two ends used for the request, so the route is drawn between the same points the
     * service was asked about.
     */
    private class GetDirectionSubscriber extends DefaultSubscriber<List<String>> {

        private final LatLng mSource;
        private final LatLng mDestination;

        GetDirectionSubscriber(LatLng source, LatLng destination) {
            mSource = source;
            mDestination = destination;
        }

        @Override
        public void onError(Throwable e) {
            // Any failure of the directions request is shown as a message built from the error and
            // the view's context.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<String> points) {
            // Draws even an empty path when no point could be read.
            mView.renderDirection(mSource, mDestination, toPath(points));
        }
    }
}
