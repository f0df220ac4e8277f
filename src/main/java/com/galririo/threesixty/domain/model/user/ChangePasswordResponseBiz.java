/*
 * Holds an error flag and a message; the flag defaults to false and is set through setIsError,
 * whose name differs from the isError getter's property.
 */
package com.galririo.threesixty.domain.model.user;

public class ChangePasswordResponseBiz {

    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public void setIsError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
