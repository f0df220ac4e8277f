package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Distance units for the store locator.
 */
public final class LocationUtils {

    public enum Unit {
        KILOMETER,
        MILE
    }

    private LocationUtils() {
    }

    /**
     * Miles for a device set to the United States, the United Kingdom, Liberia or Myanmar, where
     * road distances are given in miles; kilometres elsewhere.
     */
    @SuppressWarnings("deprecation")
    public static Unit getDistanceUnit(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return getDistanceUnit(locale == null ? Locale.getDefault() : locale);
    }

    public static Unit getDistanceUnit(Locale locale) {
        String country = locale.getCountry();
        if ("US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country)) {
            return Unit.MILE;
        }
        return Unit.KILOMETER;
    }
}
