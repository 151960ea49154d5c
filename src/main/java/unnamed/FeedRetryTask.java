/*
 * Runs fetchIfIdle on the scheduler for maybeRetry, so the fetch starts off the caller's thread.
 */
package unnamed;

final class FeedRetryTask implements Runnable {

    final AdFeedManager manager;

    FeedRetryTask(AdFeedManager adFeedManager) {
        this.manager = adFeedManager;
    }

    @Override
    public final void run() {
        this.manager.fetchIfIdle();
    }
}
