package com.galririo.threesixty.data.exception;

/**
 * Stored data is missing or could not be read or written.
 */
public class DataCorruptionException extends Exception {

    public DataCorruptionException() {
        super();
    }

    public DataCorruptionException(String message) {
        super(message);
    }

    public DataCorruptionException(Throwable cause) {
        super(cause);
    }
}
