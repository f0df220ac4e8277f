package com.melridex.common.exception;

/**
 * The device had no network connection, so no request was sent.
 */
public class NoInternetException extends Exception {

    public NoInternetException() {
        super();
    }

    public NoInternetException(String message) {
        super(message);
    }
}
