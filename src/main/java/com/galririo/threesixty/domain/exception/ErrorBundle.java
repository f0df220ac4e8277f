package com.galririo.threesixty.domain.exception;

/**
 * Wraps an error that happened in a use case, for the presentation layer to show.
 */
public interface ErrorBundle {

    Exception getException();

    String getErrorMessage();
}
