/*
 * Adopts the inventory loaded from the repository when one is returned, then asks for a network
 * fetch if the held inventory is missing, unavailable or expired.
 */
package unnamed;

final class FeedLoadListener implements Callback3 {

    final AdFeedManager manager;

    FeedLoadListener(AdFeedManager adFeedManager) {
        this.manager = adFeedManager;
    }

    @Override
    public final void onResult(Object obj) {
        TimelineAdInventoryData inventory;
        boolean upToDate;

        inventory = (TimelineAdInventoryData) obj;

        synchronized (this.manager) {
            if (inventory != null)
                this.manager.feed = inventory;
            // Reread, so a null load result keeps the inventory already held.
            inventory = this.manager.feed;
        }

        upToDate = true;
        if (inventory == null || !inventory.isAvailable()
                || inventory.isExpired())
            upToDate = false;

        if (!upToDate)
            this.manager.fetchIfIdle();
    }
}
