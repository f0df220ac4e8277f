/*
 * Holds a single background colour string for a home module, stored unparsed and unchecked.
 */
package com.galririo.threesixty.domain.model.module.home.v10;

public class HomeModuleBackgroundStyleBiz {

    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
