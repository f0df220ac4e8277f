/*
 * Plain data holder for a numeric code, a numeric type and a message, each set and read through
 * its own accessor.
 */
package com.galririo.threesixty.domain.model;

public class SuccessBiz {

    /**
     * Both ints read as 0 when never set.
     */
    private int code;
    private int type;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
