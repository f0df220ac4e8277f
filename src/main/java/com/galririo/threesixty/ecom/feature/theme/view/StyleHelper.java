package com.galririo.threesixty.ecom.feature.theme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;

/**
 * Reads the theme attributes of a themed view from its layout: app:themeType (which part of the
 * app theme paints the view, see AppThemeProvider; the title bar when absent) and
 * app:enableTransparentBackground (a transparent toolbar; true when absent).
 */
public final class StyleHelper {

    private static final int DEFAULT_THEME_TYPE = 1;

    private StyleHelper() {
    }

    public static int getTypeFromStyleable(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return DEFAULT_THEME_TYPE;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppThemeView);
        try {
            return typedArray.getInt(R.styleable.AppThemeView_themeType, DEFAULT_THEME_TYPE);
        } finally {
            typedArray.recycle();
        }
    }

    public static boolean isEnableBackgroundFromStylable(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return true;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppThemeView);
        try {
            return typedArray.getBoolean(R.styleable.AppThemeView_enableTransparentBackground, true);
        } finally {
            typedArray.recycle();
        }
    }
}
