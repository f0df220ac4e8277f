package com.melridex.common.exception;

/**
 * The server failed the request, or answered with an error; the message, when there is one, is
 * the server's.
 */
public class ServerErrorException extends Exception {

    private String mMessage;

    public ServerErrorException() {
        super();
    }

    public ServerErrorException(String message) {
        super(message);
        mMessage = message;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
