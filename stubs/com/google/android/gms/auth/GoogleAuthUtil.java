// Stand-in for Google Play services auth (com.google.android.gms.auth.GoogleAuthUtil): Google
// sign-in can't be had here, so no OAuth token is ever given.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google sign-in is not available: no token for " + accountName);
    }
}
