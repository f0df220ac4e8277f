// Stand-in for Google Play services location
// (com.google.android.gms.location.LocationSettingsStatusCodes): status codes of a settings check.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {

    public static final int SUCCESS = 0;
    /** The settings are not met; the Status carries a screen where the user can change them. */
    public static final int RESOLUTION_REQUIRED = 6;

    private LocationSettingsStatusCodes() {
    }
}
