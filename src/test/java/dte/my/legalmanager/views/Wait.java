/*
 * Polls done every 10 ms and runs the main looper's queued work before the first check and after
 * each sleep, so callbacks posted from network threads run on the test thread. It fails with an
 * AssertionError after 15 seconds or on interrupt.
 */
package dte.my.legalmanager.views;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets the main looper run until an answer from the server stand-in has been handled.
 */
public final class Wait {

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 15 s: is the server stand-in up (stubs/server/serve.sh)?");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
