/*
 * Shows one location on a Google map with its name, address and marker, the user's current
 * position, and a route polyline, while an injected presenter does the data work and calls back
 * through the view methods. onCreate reads the location from the launch intent, gives it to the
 * presenter, then asks the presenter to start location services, get the current position and show
 * the detail. The map arrives asynchronously in onMapReady, and getMap() returns null until then.
 * Map settings also need fine-location permission, which is requested with code 2 and applied
 * again in onRequestPermissionsResult.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationDirectionView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.MapUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.LocationMessageBar;

import java.util.List;

import javax.inject.Inject;

public class LocationDirectionActivity extends BaseActivity
        implements HasComponent<LocationComponent>, LocationDirectionView, OnMapReadyCallback {

    /**
     * Extra key shared by getCallingIntent, which stores the location, and onCreate, which reads
     * it back with getSerializable; both sides must use this same key.
     */
    private static final String LOCATION_KEY = "com.melridex.ecom.location.key";

    @Bind(R.id.location_detail_layout)
    View mLocationDetailLayout;
    @Bind(R.id.name_txt)
    TextView mNameTxt;
    @Bind(R.id.address_txt)
    TextView mAddressTxt;
    @Bind(R.id.messageBar)
    LocationMessageBar messageBar;
    @Bind(R.id.imgLocation)
    ImageView imgLocation;
    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Filled by mComponent.inject(this) in injectInjector, which also registers this activity as
     * the presenter's view; it is null before that.
     */
    @Inject
    LocationDirectionPresenter mPresenter;

    protected SupportMapFragment mMapFragment;
    /**
     * Null until onMapReady stores the map delivered by getMapAsync; every map operation reads it
     * through getMap().
     */
    GoogleMap mMap;

    /**
     * Built in injectInjector and handed out through getComponent.
     */
    LocationComponent mComponent;

    public static Intent getCallingIntent(Context context, LocationDataModuleModel locationDataModuleModel) {
        Intent intent = new Intent(context, LocationDirectionActivity.class);
        intent.putExtra(LOCATION_KEY, locationDataModuleModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the asynchronous map load and the permission check; the map is not yet available
        // when the presenter calls below run.
        setUpGoogleMap();
        Bundle bundle = getIntent().getExtras();
        // Without extras the presenter gets no location data, yet the three presenter calls below
        // still run.
        if (bundle != null) {
            LocationDataModuleModel locationDataModuleModel
                    = (LocationDataModuleModel) bundle.getSerializable(LOCATION_KEY);
            mPresenter.setLocationData(locationDataModuleModel);
        }
        mPresenter.initLocationService(this);
        mPresenter.getCurrentLocation();
        // This call is repeated in onMapReady, because at this point the map may still be null.
        mPresenter.showLocationDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_location_direction;
    }

    @Override
    public LocationComponent getComponent() {
        return mComponent;
    }

    /**
     * Joins pathLatLng into a single 10-wide polyline in list order; srcLatLng and destLagLng are
     * not read, and an empty list adds a polyline with no points.
     */
    @Override
    public void renderDirection(LatLng srcLatLng, LatLng destLagLng, List<LatLng> pathLatLng) {
        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.width(10);
        lineOptions.color(Color.parseColor("#577393"));
        // Fetching all the points of the route
        for (int j = 0; j < pathLatLng.size(); j++) {
            LatLng point = pathLatLng.get(j);
            lineOptions.add(point);
        }
        getMap().addPolyline(lineOptions);
    }

    @Override
    public void renderMapView(LocationDataModuleModel locationDataModuleModel) {
        // Exactly 0.0 for both coordinates counts as "no position"; for example (0.0, 12.5) still
        // gets a marker, but (0.0, 0.0) does not.
        if (locationDataModuleModel.getLocationLat() != 0.0 || locationDataModuleModel.getLocationLong() != 0.0) {
            LatLng position = new LatLng(locationDataModuleModel.getLocationLat(), locationDataModuleModel.getLocationLong());
            MapUtils.addMarker(getMap(), locationDataModuleModel.getName(), locationDataModuleModel.getAddress(), position, 0, false);
        }
    }

    @Override
    public void renderDetailView(LocationDataModuleModel locationDataModuleModel) {
        mNameTxt.setText(locationDataModuleModel.getName());
        mAddressTxt.setText(locationDataModuleModel.getAddress());
    }

    @Override
    public void showGetCurrentLocationLoading() {
        showMessageBarSimpleMessage(getString(R.string.location_message_detecting_location));
    }

    @Override
    public void showErrorGetCurrentLocationLoading() {
        // Posts the error message 1000 ms later on the looper of the thread that calls this
        // method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showMessageBarErrorMessage(getString(R.string.location_message_detect_location_failed));
            }
        }, 1000);
    }

    @Override
    public void showLoadingLocation() {
        // Swaps the locate icon for the spinner; hideLoadingLocation reverses the swap.
        progress_bar.setVisibility(View.VISIBLE);
        imgLocation.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingLocation() {
        progress_bar.setVisibility(View.GONE);
        imgLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCurrentLocation(LatLng latLng) {
        // Zoom level 16 is the same level that moveLocation uses.
        MapUtils.moveCamera(getMap(), latLng, 16);
    }

    @Override
    public void moveLocation(LocationDataModuleModel locationDataModuleModel) {
        // Uses the same both-zero rule as renderMapView; when it applies, the camera stays where
        // it is.
        if (locationDataModuleModel.getLocationLat() != 0.0 || locationDataModuleModel.getLocationLong() != 0.0) {
            LatLng position = new LatLng(locationDataModuleModel.getLocationLat(), locationDataModuleModel.getLocationLong());
            MapUtils.moveCamera(getMap(), position, 16);
        }
    }

    /**
     * Shows the spinner at once and asks the presenter for a fresh position one second later;
     * nothing here hides the spinner again, only hideLoadingLocation does.
     */
    @OnClick(R.id.btn_get_location)
    public void onGetLocationClick() {
        showLoadingLocation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.fetchCurrentLocation();
            }
        }, 1000);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the location component from the base activity's module and application component,
        // injects the fields, and only then can hand the presenter this view.
        mComponent = DaggerLocationComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        mComponent.inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map first, so that configurationGoogleMap and the presenter's render
        // callbacks find a non-null getMap().
        this.mMap = googleMap;
        configurationGoogleMap();
        mPresenter.showLocationDetail();
    }

    /**
     * Marked for API 23 because the activity's requestPermissions method exists from that level.
     */
    @TargetApi(23)
    protected void setUpGoogleMap() {
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);

        // Without fine-location permission, requests it with code 2, which
        // onRequestPermissionsResult matches. With permission, configures now, which does nothing
        // while the map is still null.
        if (!canAccessLocation()) {
            requestPermissions(PermissionRequestCallback.LOCATION_PERMS, 2);
        } else {
            configurationGoogleMap();
        }
    }

    public void configurationGoogleMap() {
        // Acts only when both the permission and the map are present. It is called from
        // setUpGoogleMap, onMapReady and onRequestPermissionsResult, so whichever of the two
        // arrives last applies the settings.
        if (canAccessLocation()) {
            // Enable the my-location layer
            if (getMap() != null) {
                getMap().setMyLocationEnabled(true);

                // Display 3D buildings if available
                // The 3D buildings layer only works when the camera
                // is set to a tilt of 45 degrees or higher
                getMap().setBuildingsEnabled(true);
                // Display the indoor level picker if an indoor building is in focus.
                getMap().setIndoorEnabled(true);

                UiSettings uiSettings = getMap().getUiSettings();
                // Hides the built-in my-location button; the layout's btn_get_location drives
                // locating through onGetLocationClick.
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setAllGesturesEnabled(true);
                uiSettings.setCompassEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setZoomGesturesEnabled(true);
                uiSettings.setTiltGesturesEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);
            }
        }
    }

    public GoogleMap getMap() {
        return mMap;
    }

    public void showMessageBarSimpleMessage(String msg) {
        messageBar.showSimpleMessage(msg);
    }

    public void showMessageBarErrorMessage(String msg) {
        messageBar.showErrorMessage(msg);
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked; coarse location alone counts as no access.
     */
    private boolean canAccessLocation() {
        return AndroidHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 2 from setUpGoogleMap, and checks the permission again instead
        // of reading grantResults.
        switch (requestCode) {
            case 2: {
                if (canAccessLocation()) {
                    configurationGoogleMap();
                }
            }
        }
    }
}
