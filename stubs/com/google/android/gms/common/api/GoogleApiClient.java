// Stand-in for Google Play services (com.google.android.gms.common.api.GoogleApiClient): the
// connection to Google's sign-in services, which can't be had here; no client ever connects.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {

    public abstract boolean isConnected();
}
