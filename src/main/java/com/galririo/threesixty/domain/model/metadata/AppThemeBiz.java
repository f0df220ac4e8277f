/*
 * Holds theme colors as strings plus a transparency flag and a transparency level, all stored as
 * given.
 */
package com.galririo.threesixty.domain.model.metadata;

public class AppThemeBiz {

    private String bgColor;
    private String fgColor;
    private boolean transparent;
    /**
     * No range is enforced, and the level is not tied to the transparent flag. A level of 0.5 is
     * kept even while transparent is false.
     */
    private float transparentLevel;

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

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public float getTransparentLevel() {
        return transparentLevel;
    }

    public void setTransparentLevel(float transparentLevel) {
        this.transparentLevel = transparentLevel;
    }
}
