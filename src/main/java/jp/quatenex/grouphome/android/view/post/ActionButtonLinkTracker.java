/*
 * Tracking target for the news item of a link-state action button. Eligibility follows the item's
 * pinned flag, startTracking sets that flag, and stopTracking logs a read-more impression.
 */
package jp.quatenex.grouphome.android.view.post;

import jp.quatenex.grouphome.android.view.post.debug.TrackingTarget;
import jp.quatenex.myhome.android.model2.LineNews;

import unnamed.NewsLogger;

final class ActionButtonLinkTracker implements TrackingTarget {
    final ActionButtonLinkState owner;
    private LineNews item;
    
    private ActionButtonLinkTracker(ActionButtonLinkState owner) {
        this.owner = owner;
    }
    
    ActionButtonLinkTracker(ActionButtonLinkState owner, byte unused) {
        this(owner);
    }
    
    public final void setItem(LineNews item) {
        this.item = item;
    }
    
    @Override
    public final boolean isEligible() {
        // Returns false until setItem has supplied a non-null item.
        return item != null ? item.isPinned() : false;
    }
    
    @Override
    public final void startTracking() {
        if (item != null) {
            item.setPinned(true);
        }
    }

    @Override
    public final void stopTracking() {
        // Logs even when no item has been set.
        NewsLogger.logReadMoreImpression();
    }
}
