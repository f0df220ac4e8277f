package com.galririo.threesixty.ecom.utils;

import java.util.Locale;

/**
 * Display helpers for address views.
 */
public final class GUIUtils {

    private GUIUtils() {
    }

    /**
     * The country's name in the device language for an ISO code such as "NL"; "" for a missing
     * code, and the code itself when no name is known.
     */
    public static String getFullCountryName(String countryId) {
        if (countryId == null || countryId.trim().isEmpty()) {
            return "";
        }
        String name = new Locale("", countryId.trim()).getDisplayCountry();
        return name == null || name.isEmpty() ? countryId : name;
    }
}
