/*
 * Holds only a button background colour String, which is null until set and not checked for
 * format.
 */
package com.galririo.threesixty.ecom.model.module.home.v15;

import java.io.Serializable;

public class HomeModelButtonStyleV15 implements Serializable {

    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
