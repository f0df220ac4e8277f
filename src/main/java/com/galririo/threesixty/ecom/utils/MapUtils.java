/*
 * Wraps two map operations, adding a marker and moving the camera; each does nothing when the map
 * is null.
 */
package com.galririo.threesixty.ecom.utils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapUtils {

    /**
     * Builds marker options with title, snippet, drag flag, a default pin tinted with
     * mapMarkerColor as a hue, and position. Returns the added marker, or null when googleMap is
     * null, so callers must check.
     */
    public static Marker addMarker(GoogleMap googleMap, String title, String desc, LatLng latLng,
            float mapMarkerColor, boolean isDraggable) {
        Marker marker = null;
        if (googleMap != null) {
            // add the marker to location
            MarkerOptions markerOptions = new MarkerOptions();

            markerOptions.title(title).snippet(desc)
                    .draggable(isDraggable)
                    .icon(BitmapDescriptorFactory.defaultMarker(mapMarkerColor))
                    .position(latLng);

            marker = googleMap.addMarker(markerOptions);
        }

        return marker;
    }

    /**
     * Jumps straight to the target at the given zoom without animation. Bearing 0 turns the map
     * back to north-up, while tilt keeps the builder's default.
     */
    public static void moveCamera(GoogleMap googleMap, LatLng latLng, float zoomLevel) {
        if (googleMap != null) {
            // Move camera
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(zoomLevel)
                    .bearing(0)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }
}
