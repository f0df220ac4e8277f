package com.galririo.threesixty.ecom.feature.theme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;

/**
 * Reads the theme attributes of a themed view from its layout: app:themeType (which part of the
 * app theme paints the view, see AppThemeProvider; the title bar when absent, unless the view
 * asks for none) and
 * app:enableTransparentBackground (a transparent toolbar; true when absent).
 */
public final class StyleHelper {

    private static final int DEFAULT_THEME_TYPE = 1;
    public static final int NO_THEME_TYPE = 0;

    private StyleHelper() {
    }

    public static int getTypeFromStyleable(Context context, AttributeSet attrs) {
        return getTypeFromStyleable(context, attrs, DEFAULT_THEME_TYPE);
    }

    /**
     * The given type when the layout names none; a type no theme has (NO_THEME_TYPE) leaves the
     * view in the colours its layout gives.
     */
    public static int getTypeFromStyleable(Context context, AttributeSet attrs, int defaultType) {
        if (attrs == null) {
            return defaultType;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppThemeView);
        try {
            return typedArray.getInt(R.styleable.AppThemeView_themeType, defaultType);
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
