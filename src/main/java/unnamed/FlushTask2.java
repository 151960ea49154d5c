/*
 * Starts a flush and holds its thread until the listener chain counts the latch down or 30 seconds
 * pass.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class FlushTask2 implements Runnable {

    final ImpressionTracker2 tracker;

    FlushTask2(ImpressionTracker2 impressionTracker) {
        this.tracker = impressionTracker;
    }

    @Override
    public final void run() {
        CountDownLatch latch = new CountDownLatch(1);
        // At most the config's load limit of stored stats is loaded per flush.
        tracker.store.loadStats(tracker.config.getConfig().getLoadLimit(), new FlushListener(this, latch));
        try {
            latch.await(30L, TimeUnit.SECONDS);
        } catch (InterruptedException exception) {
            // An interrupt ends the wait early and the task returns.
            return;
        }
    }
}
