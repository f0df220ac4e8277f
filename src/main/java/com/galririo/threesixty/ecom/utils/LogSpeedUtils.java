/*
 * Times code by logging a start label and later the milliseconds since the most recent start. The
 * single shared start time means overlapping measurements overwrite each other.
 */
package com.galririo.threesixty.ecom.utils;

import com.galririo.threesixty.data.Logger;

public class LogSpeedUtils {

    private static long sStartTime;

    public static void start(String label) {
        Logger.logE("SPEED", "Start => " + label);
        sStartTime = System.currentTimeMillis();
    }

    public static void end(String label) {
        Logger.logE("SPEED", label + " => " + (System.currentTimeMillis() - sStartTime));
    }
}
