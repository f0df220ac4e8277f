/*
 * Holds two independent strings, display and value, with plain getters and setters; both start
 * null and nothing ties one to the other.
 */
package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class TokenModel implements Serializable {

    private String display;
    private String value;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
