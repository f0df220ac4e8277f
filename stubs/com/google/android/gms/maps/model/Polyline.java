// Stand-in for Google Play services maps (com.google.android.gms.maps.model.Polyline): a line the
// map keeps (nothing is drawn).
package com.google.android.gms.maps.model;

public final class Polyline {

    public Polyline(PolylineOptions options) {
        // Nothing is drawn and nothing reads the line back, so its options are not kept.
    }
}
