/*
 * Registered by the ImpressionTracker2 constructor; each onFlush call from the lifecycle scheduler
 * queues a flush of stored stats.
 */
package unnamed;

final class ImpressionLifecycleListener implements LifecycleListener {

    final ImpressionTracker2 tracker;

    ImpressionLifecycleListener(ImpressionTracker2 impressionTracker) {
        tracker = impressionTracker;
    }

    @Override
    public final void onFlush() {
        tracker.flushPending();
    }
}
