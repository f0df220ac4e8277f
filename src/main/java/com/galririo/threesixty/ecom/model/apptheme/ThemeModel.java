/*
 * Holds the app theme colours as hex strings, plus transparency flags and levels, and turns the
 * colour strings into Android colour ints when asked. Both colour-code getters go through
 * isValidColorFormat, which gates Color.parseColor and falls back to 0.
 */
package com.galririo.threesixty.ecom.model.apptheme;

import android.graphics.Color;

public class ThemeModel {

    /**
     * Length of "#RRGGBB" after trimming; eight-digit alpha forms such as "#80FF0000" (length 9)
     * fail the check and yield 0.
     */
    private static final int COLOR_CODE_LENGTH = 7;

    private static final String COLOR_PREFIX = "#";

    private String backgroundColor;

    private String foregroundColor;

    private boolean transparent;

    private boolean scrollDownTransparent;

    /**
     * Defaults to half when never set; neither setter limits the range.
     */
    private float transparentLevel = 0.5F;

    private float scrollDownTransparentLevel = 0.5F;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public int getBackgroundColorCode() {
        // Example: "#FF0000 " passes (its trimmed length is 7) and parses to opaque red. Null,
        // "FF0000" or "#F00" return 0, which as an ARGB int is fully transparent black.
        return isValidColorFormat(backgroundColor) ? Color.parseColor(backgroundColor.trim()) : 0;
    }

    public int getForegroundColorCode() {
        return isValidColorFormat(foregroundColor) ? Color.parseColor(foregroundColor.trim()) : 0;
    }

    /**
     * The prefix is tested on the untrimmed string but the length on the trimmed one, so a leading
     * space fails while trailing spaces pass. Only the prefix and length are checked, so a value
     * such as "#GGGGGG" still reaches Color.parseColor, which throws IllegalArgumentException for
     * it.
     */
    private boolean isValidColorFormat(String color) {
        return color != null && color.startsWith(COLOR_PREFIX) && (COLOR_CODE_LENGTH == color.trim().length());
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public boolean isScrollDownTransparent() {
        return scrollDownTransparent;
    }

    public void setScrollDownTransparent(boolean scrollDownTransparent) {
        this.scrollDownTransparent = scrollDownTransparent;
    }

    public float getTransparentLevel() {
        return transparentLevel;
    }

    public void setTransparentLevel(float transparentLevel) {
        this.transparentLevel = transparentLevel;
    }

    public float getScrollDownTransparentLevel() {
        return scrollDownTransparentLevel;
    }

    public void setScrollDownTransparentLevel(float scrollDownTransparentLevel) {
        this.scrollDownTransparentLevel = scrollDownTransparentLevel;
    }
}
