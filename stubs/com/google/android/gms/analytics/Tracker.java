// Stand-in for Google Analytics of Google Play services (com.google.android.gms.analytics.Tracker):
// keeps each hit it is given in memory (and logs it) instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String appName;
    private String screenName;

    Tracker(String trackingId, String appName) {
        this.trackingId = trackingId;
        this.appName = appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /** Carried by every later hit of this tracker. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Nothing is sent, so there are no exceptions to report. */
    public void enableExceptionReporting(boolean enable) {
    }

    /** Nothing is sent, so no advertising id is collected. */
    public void enableAdvertisingIdCollection(boolean enable) {
    }

    /** Keeps a copy of the hit, with this tracker's id, app name and screen name added. */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("trackingId", trackingId);
        hit.put("appName", appName);
        if (screenName != null) {
            hit.put("screenName", screenName);
        }
        hit.putAll(params);
        hits.add(hit);
        Log.d("Analytics", "hit " + hits.size() + ": " + hit);
    }
}
