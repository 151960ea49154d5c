package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Notes a failed database open or query: counts the failures of this process and logs each one
 * with the caller that hit it.
 */
final class DbErrorReporter
{
    private static final String TAG = "DbError";
    private static final AtomicInteger errorCount = new AtomicInteger();

    private DbErrorReporter()
    {
    }

    public static void report()
    {
        int count = errorCount.incrementAndGet();
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String caller = stack.length > 1 ? stack[1].toString() : "unknown";
        Log.w(TAG, "database error #" + count + " at " + caller);
    }

}
