package jp.quatenex.line.androig.util;

/**
 * The server's time as far as the app knows it: the device clock plus an offset learnt from times
 * the server sent. The offset only grows, so a device clock that runs behind is corrected while
 * one that runs ahead is left alone.
 */
public final class ServerClock {

    private static volatile long offsetMillis;

    private ServerClock() {
    }

    /** Server time now, in epoch milliseconds. */
    public static long now() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /** Records that the server's clock has reached at least serverTimeMillis. */
    public static synchronized void sync(long serverTimeMillis) {
        long offset = serverTimeMillis - System.currentTimeMillis();
        if (offset > offsetMillis) {
            offsetMillis = offset;
        }
    }
}
