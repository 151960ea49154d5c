/*
 * Sends one Click stat straight to the server on the scheduler instead of queuing it;
 * ClickSendHandler stores it for a later flush if sending fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ClickTracker implements Runnable {

    final ImpressionTracker2 tracker;
    final TimelineAdInventory item;
    final int position;
    final Boolean value;

    ClickTracker(ImpressionTracker2 impressionTracker, TimelineAdInventory ad, int position,
            Boolean value) {
        this.tracker = impressionTracker;
        this.item = ad;
        this.position = position;
        this.value = value;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();

        AdStat adStat = tracker.createStat(item, position, AdActionType.Click, now);

        // A null value leaves the stat's value unset.
        if (value != null)
            adStat.setValue(value);

        List<AdStat> events = new ArrayList<>();
        events.add(adStat);
        // Sent as a single-event batch that bypasses the store.
        tracker.httpClient.sendEvents(events, new ClickSendHandler(this, adStat));
    }
}
