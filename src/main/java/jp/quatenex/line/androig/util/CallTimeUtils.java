package jp.quatenex.line.androig.util;

/**
 * The time of the last incoming call push that was handled, so an older push for a call that
 * already rang is not handled again.
 */
public final class CallTimeUtils {

    private static volatile long lastCallTime;

    private CallTimeUtils() {
    }

    public static long getLastCallTime() {
        return lastCallTime;
    }

    public static void setLastCallTime(long time) {
        lastCallTime = time;
    }
}
