/*
 * Supplies Clock time from Android's SystemClock.elapsedRealtime, in milliseconds since boot,
 * including time spent in sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock
{
    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
