package com.galririo.threesixty.ecom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * The use cases run on the job executor and deliver on the main looper, which Robolectric runs
 * only when told to: this runs it until the condition holds.
 */
public final class Waits {

    private Waits() {
    }

    public static <T> T until(String what, Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
