/*
 * Holds one background colour as a String with no format check; it is null until set.
 */
package com.galririo.threesixty.ecom.model.module.home.v10;

import java.io.Serializable;

public class HomeModelBackgroundStyle implements Serializable {

    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
