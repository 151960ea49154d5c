/*
 * Per-type wake-lock hold: start time, timeout measured from that start, current release id and
 * the pending release future.
 */
package jp.quatenex.line.androig;

import java.util.concurrent.Future;

final class WakeHold {

    final long startTime;

    long timeoutMillis;

    int id;

    Future<?> future;

    public WakeHold(long time) {
        this.startTime = time;
    }

    public final void cancel() {
        if (future != null) {
            future.cancel(false);
        }
    }
}
