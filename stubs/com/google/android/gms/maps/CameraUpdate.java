// Stand-in for Google Play services maps (com.google.android.gms.maps.CameraUpdate): a camera move,
// made by CameraUpdateFactory and applied by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    /** The camera after this move, from the current one on a map of the given size in px. */
    abstract CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx);
}
