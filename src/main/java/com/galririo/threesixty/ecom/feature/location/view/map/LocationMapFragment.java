/*
 * Draws a module's locations as markers on a Google map fitted to their bounds, with an info
 * window whose tap hands the spot to a geo: intent. The map arrives asynchronously: initUI
 * requests it, and onMapReady stores it, applies settings and draws any markers already received.
 * Location lists come from the presenter's renderMapLocation or from DisplayStoreBusEvent on the
 * EventBus, and each replaces the stored list and redraws. Map settings need fine-location
 * permission, so the fragment registers with the host BaseActivity under its class name and
 * re-applies them when a code-2 permission result arrives.
 */
package com.galririo.threesixty.ecom.feature.location.view.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.crittercism.app.Crittercism;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.PermissionRequestCallback;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.location.DisplayStoreBusEvent;
import com.galririo.threesixty.ecom.events.location.LocationEvent;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.view.LocationMapView;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LocationMapFragment extends BaseFragment
        implements LocationMapView, GoogleMap.OnMapClickListener, PermissionRequestCallback,
        OnMapReadyCallback {

    @Inject
    LocationMapPresenter mPresenter;

    /**
     * Found by R.id.map in this fragment's own layout, so that layout must contain the map
     * fragment.
     */
    protected SupportMapFragment mMapFragment;

    /**
     * Null until onMapReady runs; initGoogleMap checks it before use.
     */
    GoogleMap mMap;

    /**
     * Maps a location id to the marker drawn for it. It is rebuilt on every showAllMarker, so
     * locations skipped for zero coordinates get no entry.
     */
    Map<String, Marker> mMarkerMapper = new HashMap<>();

    /**
     * Filled by copying in renderMapLocation, so later changes to the caller's list do not reach
     * it.
     */
    List<LocationDataModuleModel> mLocationDataModuleModels = new ArrayList<>();

    public static LocationMapFragment newInstance(String moduleId) {
        LocationMapFragment fragment = new LocationMapFragment();
        Bundle extras = new Bundle();
        extras.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        initGoogleMap();
        showAllMarker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal uses the same key as registration in initUI, the class name.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removePermissionRequestCallback(getClass().getName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_map;
    }

    @Override
    protected void setUpDagger() {
        getComponent(LocationComponent.class).inject(this);
        // Unlike the list fragment, the view is attached right after injection rather than in
        // initDefaultData.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        mMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called back later, so mMap stays null for now.
        mMapFragment.getMapAsync(this);

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addPermissionRequestCallback(getClass().getName(), this);
        }
    }

    @Override
    protected void initDefaultData() {
        // If the map is not ready yet, this only checks the permission; onMapReady repeats the
        // setup once the map exists.
        initGoogleMap();
        mPresenter.initLocationService(getActivity());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void renderMapLocation(List<LocationDataModuleModel> locationDataModuleModels) {
        // Clear-then-add keeps the same list instance and drops the previous locations before
        // redrawing.
        mLocationDataModuleModels.clear();
        mLocationDataModuleModels.addAll(locationDataModuleModels);
        showAllMarker();
    }

    @Override
    public void showCurrentLocation(LatLng latLng) {
        // Zoom level 16 is a street-level close-up of the current position.
        MapUtils.moveCamera(getMap(), latLng, 16);
    }

    @Override
    public void onHasPermissionRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Same request code the list fragment uses. initGoogleMap re-checks the permission
            // itself instead of reading grantResults, so a denial just logs.
            case 2: {
                initGoogleMap();
                break;
            }
        }
    }

    public GoogleMap getMap() {
        return mMap;
    }

    public void clearMarker() {
        // Failures such as a null map before onMapReady are reported to Crittercism and swallowed,
        // so the redraw continues.
        try {
            getMap().clear();
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(LocationEvent event) {
        if (event == LocationEvent.GET_CURRENT_LOCATION) {
            mPresenter.fetchCurrentLocation();
        }
    }

    /**
     * An empty list returns before clearing, so markers already on the map stay visible.
     */
    public void showAllMarker() {
        if (mLocationDataModuleModels == null || mLocationDataModuleModels.size() == 0) {
            return;
        }
        clearMarker();
        mMarkerMapper.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LocationDataModuleModel data : mLocationDataModuleModels) {
            // Skip locations without coordinates
            if (data.getLocationLat() == 0 && data.getLocationLong() == 0) {
                continue;
            }
            LatLng latLng = new LatLng(data.getLocationLat(), data.getLocationLong());
            builder.include(latLng);
            Marker marker = MapUtils.addMarker(getMap(),
                    data.getName(),
                    data.getAddress(),
                    latLng, 0f, false);
            mMarkerMapper.put(data.getId(), marker);
        }
        // build() throws IllegalStateException when no point was included, for example when every
        // location is at 0,0. That is caught here, so the camera stays where it is.
        try {
            LatLngBounds bounds = builder.build();
            // Fits every included marker inside the view with 50 px of padding.
            getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            // Animates to the zoom level the camera already has, over 5000 ms.
            getMap().animateCamera(CameraUpdateFactory.zoomTo(getMap().getCameraPosition().zoom), 5000, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the info-window body from the marker's title and snippet. Each call also replaces the
     * map's info-window click listener, which then acts on whichever marker was clicked.
     */
    public View createInfoContents(Marker marker) {

        View view;
        view = getActivity().getLayoutInflater().inflate(R.layout.post_details_on_map, null);

        TextView addressTitleTextView = (TextView) view.findViewById(R.id.locate_us_shop_address_title);
        TextView addressFullDetailTextView = (TextView) view.findViewById(R.id.locate_us_address_detail);
        ImageView mapImage = (ImageView) view.findViewById(R.id.locate_us_icon);

        mapImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_map_location));

        getMap().setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker clickedMarker) {

                // Zoom in the Google Map
                getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(clickedMarker.getPosition(), 15));
                getMap().animateCamera(CameraUpdateFactory.zoomTo(getMap().getCameraPosition().zoom), 2000, null);

                // Formatted with Locale.ENGLISH so the decimals use a dot, for example
                // geo:51.500000,-0.120000?q=51.500000,-0.120000 (Shop%20A), with the title
                // URI-encoded.
                double lat = clickedMarker.getPosition().latitude;
                double lng = clickedMarker.getPosition().longitude;
                String label = Uri.encode(clickedMarker.getTitle());
                String uriString = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f (%s)", lat, lng, lat, lng, label);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uriString));
                startActivity(intent);

            }
        });


        // A null marker or missing title leaves the layout's default text in place.
        if (marker != null && marker.getTitle() != null) {
            addressTitleTextView.setText(marker.getTitle());
        }
        if (marker != null && marker.getSnippet() != null) {
            addressFullDetailTextView.setText(marker.getSnippet());
        }


        return view;
    }

    /**
     * Reached when LocationListFragment.renderMapLocation posts the list; it takes the same path
     * as the presenter's update.
     */
    @Subscribe
    public void onEvent(DisplayStoreBusEvent event) {
        renderMapLocation(event.getLocationDataModuleModels());
    }

    private void initGoogleMap() {
        // Without the permission no settings, adapter or click listener are applied; the failure
        // is only logged.
        if (AndroidHelper.hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
            if (getMap() != null) {
                getMap().setMyLocationEnabled(true);
                getMap().setBuildingsEnabled(true);
                getMap().setIndoorEnabled(true);
                // Returning null from getInfoWindow keeps the default window frame and puts
                // createInfoContents' view inside it.
                getMap().setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        return null;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return createInfoContents(marker);
                    }
                });

                UiSettings uiSettings = getMap().getUiSettings();
                // The built-in my-location button and zoom controls are hidden, while all gestures
                // stay enabled.
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setAllGesturesEnabled(true);
                uiSettings.setCompassEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setZoomGesturesEnabled(true);
                uiSettings.setTiltGesturesEnabled(true);
                uiSettings.setRotateGesturesEnabled(true);
                getMap().setOnMapClickListener(this);
            }
        } else {
            Logger.logE(getClass(), "has no access_fine_location");
        }
    }

}
