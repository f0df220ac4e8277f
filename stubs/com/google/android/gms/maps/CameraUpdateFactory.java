// Stand-in for Google Play services maps (com.google.android.gms.maps.CameraUpdateFactory): makes
// camera moves. Zoom follows the web map rule: the world is 256 * 2^zoom px wide.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx) {
                return new CameraPosition(position.target, clampZoom(position.zoom),
                        position.tilt, position.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx) {
                return new CameraPosition(latLng, clampZoom(zoom), current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx) {
                return new CameraPosition(current.target, clampZoom(zoom), current.tilt,
                        current.bearing);
            }
        };
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit inside the map less padding
     * px on each side; north-up and flat.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx) {
                // An unmeasured map counts as 256 px here, whereas Play services throws
                // IllegalStateException when newLatLngBounds is applied before the map has its
                // size.
                double width = Math.max(1, (widthPx > 0 ? widthPx : 256) - 2 * padding);
                double height = Math.max(1, (heightPx > 0 ? heightPx : 256) - 2 * padding);
                double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
                double latFraction = mercatorY(bounds.northeast.latitude)
                        - mercatorY(bounds.southwest.latitude);
                double zoom = Math.min(log2(width / 256 / lngFraction), log2(height / 256 / latFraction));
                LatLng center = new LatLng(
                        (bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                return new CameraPosition(center, clampZoom((float) zoom), 0, 0);
            }
        };
    }

    /** Latitude as a fraction of the world's height in the Mercator projection. */
    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    static float clampZoom(float zoom) {
        return Float.isNaN(zoom) ? MAX_ZOOM : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
