package com.galririo.threesixty.data.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns values of the servers into text for the screens.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * A Magento date ("yyyy-MM-dd HH:mm:ss", UTC) shown as "dd-MM-yyyy HH:mm" in the device's
     * time zone; text that is no such date is returned as it is.
     */
    public static String formatDate(String date) {
        Date parsed = DateStringUtils.formatDate(date);
        return parsed == null ? date : new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(parsed);
    }

    /**
     * The name of the country with this ISO code in the device's language, e.g. "DE" gives
     * "Germany" on an English device; an empty or unknown code is returned as it is.
     */
    public static String getCountryName(String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return countryCode;
        }
        String name = new Locale("", countryCode).getDisplayCountry();
        return name == null || name.isEmpty() ? countryCode : name;
    }

    /**
     * The PayPal user id, the last part of its user_id URI, e.g.
     * "https://www.paypal.com/webapps/auth/identity/user/AbC12" gives "AbC12".
     */
    public static String parsePaypalIdFromURI(String uri) {
        if (uri == null) {
            return null;
        }
        String trimmed = uri.endsWith("/") ? uri.substring(0, uri.length() - 1) : uri;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }
}
