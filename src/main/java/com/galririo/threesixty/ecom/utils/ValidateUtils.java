package com.galririo.threesixty.ecom.utils;

/**
 * Input checks of the log-in form, shared as one instance.
 */
public final class ValidateUtils {

    private static final ValidateUtils INSTANCE = new ValidateUtils();

    private ValidateUtils() {
    }

    public static ValidateUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Same rule as EmailUtils.isEmailValid.
     */
    public boolean validateEmail(String email) {
        return EmailUtils.isEmailValid(email);
    }
}
