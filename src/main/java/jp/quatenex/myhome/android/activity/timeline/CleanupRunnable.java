/*
 * Deferred cleanup that pauseTimeline posts with a one-second delay: it clears the owner's
 * postCache and restarts its recyclerHelper.
 */
package jp.quatenex.myhome.android.activity.timeline;

final class CleanupRunnable implements Runnable {
	final TimelineController owner;

	CleanupRunnable(TimelineController owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.postCache != null) {
			owner.postCache.clearCache();
        }
		if (owner.recyclerHelper != null) {
			owner.recyclerHelper.restart();
        }
    }
}
