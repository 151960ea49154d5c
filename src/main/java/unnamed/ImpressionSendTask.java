/*
 * Finishes a hide on the scheduler thread: after success the ad is removed from the stored
 * inventory and, when ads are enabled, a hide stat is queued; the caller's callback always hears
 * the outcome.
 */
package unnamed;

final class ImpressionSendTask implements Runnable {

    final ImpressionSendHandler handler;
    final boolean success;

    ImpressionSendTask(ImpressionSendHandler sendHandler,
            boolean success) {
        this.handler = sendHandler;
        this.success = success;
    }

    @Override
    public final void run() {
        if (success) {
            // Uses the same account key and post id as the hide request, the post id being null
            // for an account hide.
            handler.tracker.store.hideAdFromInventory(handler.item.getAccountKey(), handler.url);
            if (handler.tracker.config.getConfig().isEnabled()) {
                if (handler.hidden) {
                    long now = System.currentTimeMillis();
                    AdStat adStat = handler.tracker.createStat(handler.item, handler.position,
                            AdActionType.HideAccount, now);
                    handler.tracker.sendStat(adStat);
                } else {
                    long now = System.currentTimeMillis();
                    AdStat adStat = handler.tracker.createStat(handler.item, handler.position,
                            AdActionType.HidePost, now);
                    handler.tracker.sendStat(adStat);
                }
            }
        }

        // Failure is reported as FALSE with a ServerException, success as TRUE with no exception.
        handler.callback.onResult(Boolean.valueOf(success),
                success ? null : new ServerException());
    }
}
