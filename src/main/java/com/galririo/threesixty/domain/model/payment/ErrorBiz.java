/*
 * Mutable pair of an error code string and a message string, each read and written directly
 * through its accessors. Both start null.
 */
package com.galririo.threesixty.domain.model.payment;

public class ErrorBiz {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
