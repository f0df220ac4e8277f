// Stand-in for Google Play services (com.google.android.gms.common.GooglePlayServicesUtil): these
// stand-ins are the app's Play services, so they are always there.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
