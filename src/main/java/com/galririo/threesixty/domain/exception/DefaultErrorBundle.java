/*
 * Carries one exception to the presentation layer and derives the message shown from it.
 */
package com.galririo.threesixty.domain.exception;

/**
 * Error bundle of a plain exception.
 */
public class DefaultErrorBundle implements ErrorBundle {

    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        // Only a null exception gives the fixed text. An exception whose getMessage() is null
        // still yields null, not the default.
        return (exception != null) ? exception.getMessage() : DEFAULT_ERROR_MSG;
    }
}
