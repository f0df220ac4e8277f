package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;

import java.util.Locale;

/**
 * Screen size and layout direction.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static Point getScreenSize(Context context) {
        return ScreenHelper.getScreenSize(context);
    }

    /**
     * True when the screens are laid out right to left: the app supports it and the language is
     * written right to left (Arabic, Hebrew, ...).
     */
    public static boolean isRtl(Context context, Locale locale) {
        boolean supportsRtl = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) != 0;
        return supportsRtl
                && TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
