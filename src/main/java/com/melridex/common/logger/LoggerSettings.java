package com.melridex.common.logger;

public class LoggerSettings {

    private static boolean LOGGABLE = false;

    /**
     * Replaces the switch on each call, so the last call wins.
     */
    public static void initialize(boolean loggable) {
        LOGGABLE = loggable;
    }

    /**
     * Returns false until initialize has been called with true.
     */
    public static boolean isLoggable() {
        return LOGGABLE;
    }

}
