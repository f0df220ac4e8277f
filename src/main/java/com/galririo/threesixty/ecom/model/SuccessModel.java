package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

/**
 * A server notice that came with a successful answer: its type (0 none, 1 info, 2 warning) and
 * text.
 */
public class SuccessModel implements Serializable {

    private int type;
    private String message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
