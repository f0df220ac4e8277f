/*
 * Error-level logging helpers over Android's Log.e that do nothing unless
 * LoggerSettings.isLoggable() returns true, and catch and print exceptions thrown while building
 * or writing a message instead of passing them to the caller. The Class overloads use the class's
 * full name as the tag, and the object overloads render their argument as text through
 * JsonSerializer.serialize.
 */
package com.galririo.threesixty.data;

import android.util.Log;

import com.galririo.threesixty.data.utils.JsonSerializer;
import com.melridex.common.logger.LoggerSettings;

public class Logger {
    public static void logE(final String TAG, String message) {
        if (LoggerSettings.isLoggable()) {
            try {
                Log.e(TAG, message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void logE(final Class<?> cls, String message) {
        if (LoggerSettings.isLoggable()) {
            try {
                Log.e(cls.getName(), message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * If serialization fails, the catch below prints the stack trace and nothing is logged for
     * that object.
     */
    public static void logE(final Class<?> cls, Object obj) {
        if (LoggerSettings.isLoggable()) {
            try {
                Log.e(cls.getName(),
                        JsonSerializer.serialize(
                                obj)
                );
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void logE(final Class<?> cls, final String methodName, Object obj) {
        if (LoggerSettings.isLoggable()) {
            try {
                // For methodName load and an object that serializes to {"id":1}, the entry reads
                // load => {"id":1}.
                Log.e(cls.getName(), methodName + " => "
                        + JsonSerializer.serialize(obj)
                );
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
