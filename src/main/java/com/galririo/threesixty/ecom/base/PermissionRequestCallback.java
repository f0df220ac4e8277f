package com.galririo.threesixty.ecom.base;

import android.Manifest;

/**
 * Registered on a BaseActivity to hear the results of permission requests the activity does not
 * handle itself.
 */
public interface PermissionRequestCallback {

    /**
     * The permissions the location screens ask for together.
     */
    String[] LOCATION_PERMS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    void onHasPermissionRequestResult(int requestCode, String[] permissions, int[] grantResults);
}
