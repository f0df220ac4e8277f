/*
 * Holds one shipping option as three strings: a type, the value behind it and the text shown for
 * it; all start null, and nothing ties display to value.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import java.io.Serializable;

public class ShippingOptionModel implements Serializable {

    private String type;
    private String value;
    private String display;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
