// Stand-in for Google Play services maps
// (com.google.android.gms.maps.model.BitmapDescriptorFactory): makes marker icons.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** hue is in degrees, 0 to 360. */
    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0 || hue > 360) {
            throw new IllegalArgumentException("hue must be in [0, 360]: " + hue);
        }
        return new BitmapDescriptor(hue);
    }
}
