package com.melridex.common.exception;

/**
 * The server failed the request, or answered with an error; the message, when there is one, is the server's.
 */
public class ServerErrorException extends Exception {

    public ServerErrorException() {
        super();
    }

    public ServerErrorException(String message) {
        super(message);
    }
}
