/*
 * Reports whether Google Play services are usable on the device: true only when the check returns
 * SUCCESS, and false for any other status, such as missing or outdated.
 */
package com.galririo.threesixty.ecom.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GCMUtils {

    public static boolean isPlayServicesAvailable(final Context context) {
        final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }
}
