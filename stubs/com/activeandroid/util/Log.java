// Stand-in for ActiveAndroid (com.activeandroid.util.Log): its logger, writing to android.util.Log.
package com.activeandroid.util;

public final class Log {

    private static final String TAG = "ActiveAndroid";

    private Log() {
    }

    public static int d(String msg) {
        return android.util.Log.d(TAG, msg);
    }
}
