/*
 * Serializable holder of an error code and message. Both are strings that stay null until set, and
 * neither is checked here.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

public class ErrorModel2 implements Serializable {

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
