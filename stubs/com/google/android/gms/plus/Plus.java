// Stand-in for Google Play services Google+ (com.google.android.gms.plus.Plus): the signed-in
// account, which needs a connected GoogleApiClient; none connects here.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Plus {

    public static final Account AccountApi = new Account();

    private Plus() {
    }

    public static final class Account {

        private Account() {
        }

        /** Throws IllegalStateException unless client is connected; no account is signed in. */
        public String getAccountName(GoogleApiClient client) {
            if (client == null || !client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected");
            }
            return null;
        }
    }
}
