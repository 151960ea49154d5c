/*
 * Delayed pass that records every impression found under the tracker's root except those in the
 * excluded set, which holds the items seen when the pass was scheduled.
 */
package unnamed;

import java.util.List;
import java.util.Set;

final class ImpressionCheckTask implements Runnable {
    final ImpressionTracker tracker;
    final Set excluded;

    ImpressionCheckTask(final ImpressionTracker tracker, final Set excluded) {
        this.tracker = tracker;
        this.excluded = excluded;
    }

    @Override
    public final void run() {
        try {
            final List<ImpressionItem> items = ImpressionTracker.collectImpressions(this.tracker.root, null);
            for (final ImpressionItem impressionItem : items) {
                if (!this.excluded.contains(impressionItem)) {
                    impressionItem.record(this.tracker.listener);
                }
            }
        }
        finally {
            // Cleared in finally, so that even after a failed pass trackView can record directly
            // again and scheduleCheck posts a fresh task instead of re-delaying this one.
            this.tracker.pendingCheck = null;
        }
    }
}
