/*
 * Holds three colour strings for a home-module button: background, foreground and the colour used
 * while pressed. Each is stored exactly as given, unparsed and unchecked, and any of them may be
 * null.
 */
package com.galririo.threesixty.domain.model.module.home.v10;

public class HomeModuleButtonStyleBiz {

    private String bgColor;
    private String fgColor;
    private String pressedColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFgColor() {
        return fgColor;
    }

    public void setFgColor(String fgColor) {
        this.fgColor = fgColor;
    }

    public String getPressedColor() {
        return pressedColor;
    }

    public void setPressedColor(String pressedColor) {
        this.pressedColor = pressedColor;
    }
}
