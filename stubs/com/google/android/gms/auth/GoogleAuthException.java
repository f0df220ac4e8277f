// Stand-in for Google Play services auth (com.google.android.gms.auth.GoogleAuthException): a
// Google sign-in failure that is not a network error.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
