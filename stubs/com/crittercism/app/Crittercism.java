// Stand-in for the Crittercism crash reporting SDK (com.crittercism.app.Crittercism): handled
// exceptions go to the Android log instead of the service.
package com.crittercism.app;

import android.util.Log;

public final class Crittercism {

    private static final String TAG = "Crittercism";

    private Crittercism() {
    }

    public static void logHandledException(Throwable exception) {
        Log.w(TAG, "handled exception", exception);
    }
}
