/*
 * Records ad interactions as AdStat rows and ships them in batches. Likes, impressions, active
 * views and video events go through createStat and sendStat into the store;
 * ImpressionFlushListener then flushes at once or on a timer, and flushPending runs FlushTask2 to
 * load, send and delete stored stats. Clicks are sent directly by ClickTracker and stored only
 * when that fails, and hides call the server first and record their stat in ImpressionSendTask.
 * Every record method checks isEnabled() on the config current at call time.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class ImpressionTracker2 {

    /**
     * Passed to every AdStat by createStat.
     */
    private final AdRequestContext settings;
    final TimelineAdClient httpClient;
    final TimelineAdRepository store;
    final AdConfigLoader config;
    final TaskExecutor scheduler;
    private LifecycleListener lifecycleListener;
    /**
     * Pending timed flush, cancelled and replaced by ImpressionFlushListener; null when none is
     * pending.
     */
    ScheduledFuture flushFuture;

    public ImpressionTracker2(AdRequestContext requestContext,
            TimelineAdClient client, TimelineAdRepository repository,
            AdConfigLoader configLoader, TaskExecutor executor,
            Scheduler lifecycleRegistry) {

        lifecycleListener = new ImpressionLifecycleListener(this);

        this.settings = requestContext;
        this.httpClient = client;
        this.store = repository;
        this.config = configLoader;
        this.scheduler = executor;

        // Registered after the fields are set, so an onFlush arriving during registration finds
        // the scheduler ready.
        lifecycleRegistry.register(lifecycleListener);
    }

    public final void flushNow() {
        flushPending();
    }

    public final void hidePost(TimelineAdInventory ad, int position,
            ResultCallback5<Boolean> callback) {
        hide(ad, position, false, callback);
    }

    public final void hideAccount(TimelineAdInventory ad, int position,
            ResultCallback5<Boolean> callback) {
        hide(ad, position, true, callback);
    }

    /**
     * Hides are sent regardless of the enabled flag; only the later stat depends on it.
     */
    private void hide(TimelineAdInventory ad, int position, boolean wholeAccount,
            ResultCallback5<Boolean> callback) {
        String postId = null;
        if (!wholeAccount)
            postId = ad.getPostId();
        httpClient.hideTimeline(ad.getAccountKey(), postId, new ImpressionSendHandler(this, ad,
                postId, position, wholeAccount, callback));
    }

    public final void recordLike(TimelineAdInventory ad, int position) {
        if (config.getConfig().isEnabled()) {
            long now = System.currentTimeMillis();
            sendStat(createStat(ad, position, AdActionType.LikePost, now));
        }
    }

    public final void recordClick(TimelineAdInventory ad, int position,
            Boolean value) {
        if (config.getConfig().isEnabled())
            scheduler.execute(new ClickTracker(this, ad, position, value));
    }

    public final void recordImpression(TimelineAdInventory ad, int position) {
        // Sent once per ad: the flag is set right after the stat is queued, so repeat calls are
        // ignored; active views follow the same rule.
        if (config.getConfig().isEnabled() && !ad.isImpressionSent()) {
            long now = System.currentTimeMillis();
            sendStat(createStat(ad, position, AdActionType.Impression, now));
            ad.markImpressionSent();
        }
    }

    public final void recordActiveView(TimelineAdInventory ad, int position) {
        if (config.getConfig().isEnabled() && !ad.isActiveViewSent()) {
            long now = System.currentTimeMillis();
            sendStat(createStat(ad, position, AdActionType.ActiveView, now));
            ad.markActiveViewSent();
        }
    }

    public final void recordVideo(TimelineAdInventory ad, int position,
            AdEventType eventType, FlagOptions flagOptions, Boolean value) {
        if (config.getConfig().isEnabled()) {
            // TrueView and VideoPlayFinish go out once per ad; other event types go out on each
            // call.
            switch (eventType) {
                case TrueView:
                    if (ad.isTrueViewSent()) {
                        return;
                    }
                    break;
                case VideoPlayFinish:
                    if (ad.isPlayFinishSent()) {
                        return;
                    }
                    break;
            }
            long now = System.currentTimeMillis();
            AdStat adStat = createStat(ad, position, AdActionType.Video, now);
            adStat.setEventType(eventType, flagOptions);
            // Only TRUE is recorded; FALSE and null both leave the value unset.
            if (value != null && value)
                adStat.setValue(value);
            sendStat(adStat);
            switch (eventType) {
                case TrueView:
                    ad.markTrueViewSent();
                    break;
                case VideoPlayFinish:
                    ad.markPlayFinishSent();
                    break;
            }
        }
    }

    final AdStat createStat(TimelineAdInventory ad, int position,
            AdActionType actionType, long time) {
        return new AdStat(time, ad, position, actionType, settings);
    }

    /**
     * The batch size goes along with the insert, and ImpressionFlushListener then decides whether
     * to flush.
     */
    final void sendStat(AdStat adStat) {
        store.insertStat(adStat, config.getConfig().getBatchSize(),
                new ImpressionFlushListener(this, adStat));
    }

    /**
     * Flushes when the pending list reaches the batch size or its first stat is at least the flush
     * interval old. Example: batch size 10, four stats, the first 70 s old with a 60 s interval
     * gives 70000 >= 60000, so flush. An empty list never flushes.
     */
    final boolean shouldFlush(List<AdStat> list) {
        boolean flush = false;
        if (list.isEmpty())
            return flush;
        int batchSize = config.getConfig().getBatchSize();
        if (list.size() >= batchSize)
            flush = true;

        if (!flush) {
            long elapsed = System.currentTimeMillis() - list.get(0).getTime();
            config.getConfig().getFlushIntervalSeconds();
            if (elapsed >= config.getConfig().getFlushIntervalSeconds() * 1000)
                flush = true;
        }
        return flush;
    }

    final void flushPending() {
        // The lifecycle listener, timed flushes and flushNow all queue their flush here through
        // executeSerially.
        scheduler.executeSerially(new FlushTask2(this));
    }

}
