package com.galririo.threesixty.ecom.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Keeps the system font size setting from breaking the screens' layouts.
 */
public final class FontUtils {

    /**
     * The largest font scale the layouts are made for.
     */
    public static final float MAX_FONT_SCALE = 1.3f;

    private FontUtils() {
    }

    /**
     * Limits the activity's font scale to MAX_FONT_SCALE; a smaller scale is left as it is.
     */
    @SuppressWarnings("deprecation")
    public static void adjustFontScale(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        if (configuration.fontScale > MAX_FONT_SCALE) {
            configuration.fontScale = MAX_FONT_SCALE;
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            activity.getResources().updateConfiguration(configuration, metrics);
        }
    }
}
