package com.galririo.threesixty.ecom.utils;

import android.graphics.Color;

/**
 * Colour helpers for colours that come as text from the shop settings.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Parses "#RRGGBB" or "#AARRGGBB", with or without the "#". A missing or unreadable colour gives
     * black.
     */
    public static int parseColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return Color.BLACK;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /**
     * The colour with each of red, green and blue multiplied by factor (0.8 gives a colour 20%
     * darker); alpha is kept.
     */
    public static int makeDarker(int color, float factor) {
        int red = Math.round(Color.red(color) * factor);
        int green = Math.round(Color.green(color) * factor);
        int blue = Math.round(Color.blue(color) * factor);
        return Color.argb(Color.alpha(color), clamp(red), clamp(green), clamp(blue));
    }

    /**
     * A paler shade of the colour for hints and unselected items: the same colour at 60% opacity.
     */
    public static int shadeColor2(int color) {
        return Color.argb(Math.round(Color.alpha(color) * 0.6f), Color.red(color), Color.green(color),
                Color.blue(color));
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
