/*
 * Holds one unchecked background colour string, used as the V15 home screen button style.
 */
package com.galririo.threesixty.domain.model.module.home.v15;

public class HomeButtonStyleV15Biz {

    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
