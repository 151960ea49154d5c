/*
 * Decides when to flush after a stat is stored: a non-click stat cancels any pending timed flush,
 * then flushes now when shouldFlush agrees or schedules a flush after the interval plus one
 * second.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class ImpressionFlushListener implements Callback3 {

    final ImpressionTracker2 tracker;
    final AdStat item;

    ImpressionFlushListener(ImpressionTracker2 impressionTracker, AdStat adStat) {
        this.tracker = impressionTracker;
        this.item = adStat;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        // Click stats stored after a failed direct send, and inserts that leave nothing pending,
        // leave the schedule alone.
        if (!AdActionType.Click.name().equals(item.getActionCode()) && !list.isEmpty()) {
            if (tracker.flushFuture != null) {
                tracker.flushFuture.cancel(false);
                tracker.flushFuture = null;
            }

            if (tracker.shouldFlush(list)) {
                tracker.flushPending();
            } else {
                // Example: a 60 second interval schedules the flush 61 seconds out.
                tracker.flushFuture = tracker.scheduler.schedule(new ImpressionFlushTask(this),
                        1 + tracker.config.getConfig().getFlushIntervalSeconds(), TimeUnit.SECONDS);
            }
        }
    }
}
