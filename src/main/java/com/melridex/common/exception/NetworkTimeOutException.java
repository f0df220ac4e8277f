package com.melridex.common.exception;

/**
 * A request timed out while connecting or reading the answer.
 */
public class NetworkTimeOutException extends Exception {

    public NetworkTimeOutException() {
        super();
    }

    public NetworkTimeOutException(String message) {
        super(message);
    }
}
