package com.galririo.threesixty.domain;

import com.melridex.common.logger.LoggerSettings;

/**
 * Logging for the layers that do not know Android. Writes to standard output only when logging is
 * turned on through LoggerSettings.
 */
public class Log {

    public static void log(String tag, String message) {
        if (LoggerSettings.isLoggable()) {
            System.out.println(tag + ": " + message);
        }
    }
}
