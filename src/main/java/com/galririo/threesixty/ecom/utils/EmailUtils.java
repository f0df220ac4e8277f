package com.galririo.threesixty.ecom.utils;

import java.util.regex.Pattern;

/**
 * E-mail address checks for the account and address forms.
 */
public final class EmailUtils {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9+_.%'-]+@[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?"
                    + "(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$");

    private EmailUtils() {
    }

    /**
     * True for an address of the form name@domain.tld; surrounding spaces are ignored. Null or
     * empty is not valid.
     */
    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
