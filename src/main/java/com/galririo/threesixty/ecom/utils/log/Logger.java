/*
 * Wraps Android's Log.e so that every overload writes only when LoggerSettings.isLoggable() is
 * true. The Class overloads use the fully qualified class name as the tag. The Object overloads
 * log the value as JSON from JsonSerializer.
 */
package com.galririo.threesixty.ecom.utils.log;

import android.util.Log;

import com.galririo.threesixty.data.utils.JsonSerializer;
import com.melridex.common.logger.LoggerSettings;

public class Logger {

    public static void logE(String tag, String msg) {
        if (LoggerSettings.isLoggable()) {
            Log.e(tag, msg);
        }
    }

    public static void logE(Class<?> clazz, String msg) {
        if (LoggerSettings.isLoggable()) {
            Log.e(clazz.getName(), msg);
        }
    }

    public static void logE(Class<?> clazz, Object obj) {
        if (LoggerSettings.isLoggable()) {
            // Serialization happens only inside the check, so disabled logging does no JSON work.
            Log.e(clazz.getName(), JsonSerializer.serialize(obj));
        }
    }

    public static void logE(Class<?> clazz, String text, Object obj) {
        if (LoggerSettings.isLoggable()) {
            Log.e(clazz.getName(), text + " => " + JsonSerializer.serialize(obj));
        }
    }
}
