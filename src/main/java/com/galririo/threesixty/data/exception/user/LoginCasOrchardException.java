package com.galririo.threesixty.data.exception.user;

/**
 * The CMS login with a social network account failed; carries the server's error code.
 */
public class LoginCasOrchardException extends Exception {

    private final int mErrorCode;

    public LoginCasOrchardException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
