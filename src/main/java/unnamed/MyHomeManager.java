/*
 * Single entry point for timeline ads, reached through getInstance. Every public call first runs
 * ensureInitialized, which builds the ad components only while the adpTimeline flag is on. When
 * the flag is off, the calls do nothing, splitPosts returns null, and fetchState and updateState
 * report an IllegalStateException with a null result. Feed requests go to feedController;
 * impression, view, click, video, like and hide events go to postController; like state and
 * clearing go to cacheController.
 */
package unnamed;

import android.app.Application;
import android.util.Pair;

import java.util.List;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

public final class MyHomeManager
{
    private Localization settings;
    /**
     * Package-visible so that ToggleResultCallback can remove hidden items. Null until the flag is
     * first seen on.
     */
    AdFeedManager feedController;
    private ImpressionTracker2 postController;
    private AdConfigLoader syncController;
    private TimelineAdRepository cacheController;
    
    /**
     * Runs the private constructor; the byte argument is ignored.
     */
    MyHomeManager(final byte ignored) {
        this();
    }
    
    public static MyHomeManager getInstance() {
        return DefaultsHolder.instance;
    }
    
    private MyHomeManager() {
        this.settings = Localization.getInstance();
        this.ensureInitialized();
    }
    
    /**
     * Reads the flag again on each call, so setup can still happen once the flag turns on. The
     * component graph is built once, guarded by feedController being null, and is not torn down
     * when the flag turns off. Shared pieces, namely one TaskExecutor, Scheduler,
     * AdRequestContext, TimelineAdClient, TimelineAdRepository and PostParser, are handed to
     * several controllers.
     */
    public final boolean ensureInitialized() {
        final FeatureFlags settings = this.settings.settings;
        final boolean b = settings != null && settings.adpTimeline;
        if (b && this.feedController == null) {
            final Application application = AppHolder.getApplication();
            final TaskExecutor taskExecutor = new TaskExecutor();
            final PrefStore adPrefStore = new PrefStore(application.getSharedPreferences("timeline_ad", android.content.Context.MODE_PRIVATE));
            final Scheduler scheduler = new Scheduler(application, taskExecutor);
            final Throttle throttle = new Throttle(scheduler);
            final DeviceInfo deviceInfo = new DeviceInfo(application);
            final AdApiClient adApiClient = new AdApiClient(new LegacyNetworkClient(ConnectionManager.getInstance()), taskExecutor);
            final PostParser homePostBuilder = new PostParser();
            final FileStore jsonUtil = new FileStore();
            final VideoPlayer videoPlayer = new VideoPlayer();
            final MediaCacheManager videoCacheManager = new MediaCacheManager(application);
            final AdRequestContext homeAdManager = new AdRequestContext(application, adPrefStore, throttle, deviceInfo);
            final TimelineAdClient adClient = new TimelineAdClient(homeAdManager, adApiClient);
            this.cacheController = new TimelineAdRepository(taskExecutor, homePostBuilder, jsonUtil);
            this.syncController = new AdConfigLoader(this.cacheController, adClient, homeAdManager, taskExecutor);
            this.feedController = new AdFeedManager(homeAdManager, adClient, this.cacheController, this.syncController, taskExecutor, homePostBuilder, videoPlayer, videoCacheManager);
            this.postController = new ImpressionTracker2(homeAdManager, adClient, this.cacheController, this.syncController, taskExecutor, scheduler);
            // Start-up order: load the cached config, then the feed, then flush postController at
            // once, and only then start the scheduler.
            this.syncController.loadCachedConfig();
            this.feedController.loadFeed();
            this.postController.flushNow();
            scheduler.start();
        }
        return b;
    }
    
    public final void load(final FeedLoadRequest feedLoadRequest) {
        if (this.ensureInitialized()) {
            this.feedController.handleRequest(feedLoadRequest);
        }
    }
    
    public final void markRead(final TimelineAdInventory postInfo, final int n) {
        if (this.ensureInitialized()) {
            this.postController.recordImpression(postInfo, n);
        }
    }
    
    public final void markUnread(final TimelineAdInventory postInfo, final int n) {
        if (this.ensureInitialized()) {
            this.postController.recordActiveView(postInfo, n);
        }
    }
    
    public final void setFlag(final TimelineAdInventory postInfo, final int n, final Boolean b) {
        if (this.ensureInitialized()) {
            this.postController.recordClick(postInfo, n, b);
        }
    }
    
    public final void setFlagWithOptions(final TimelineAdInventory postInfo, final int n, final AdEventType adEventType, final FlagOptions flagOptions, final Boolean b) {
        if (this.ensureInitialized()) {
            this.postController.recordVideo(postInfo, n, adEventType, flagOptions, b);
        }
    }
    
    public final void fetchState(final TimelineAdInventory timelineAdInventory, final int n, final ResultCallback5<Boolean> resultCallback5) {
        if (!this.ensureInitialized()) {
            resultCallback5.onResult(null, new IllegalStateException());
        }
        else {
            // The result passes through ToggleResultCallback, which on TRUE also removes the
            // post's account and material items from the feed.
            this.postController.hidePost(timelineAdInventory, n, new ToggleResultCallback(this, timelineAdInventory, resultCallback5));
        }
    }
    
    public final void updateState(final TimelineAdInventory timelineAdInventory, final int n, final ResultCallback5<Boolean> resultCallback5) {
        if (!this.ensureInitialized()) {
            resultCallback5.onResult(null, new IllegalStateException());
        }
        else {
            this.postController.hideAccount(timelineAdInventory, n, new FlagCacheCallback(this, timelineAdInventory, resultCallback5));
        }
    }
    
    public final void reorder(final TimelineAdInventory postInfo, final int n, final int likeState) {
        if (this.ensureInitialized()) {
            // The cache is given likeState before the like event is recorded.
            this.cacheController.setPostLiked(postInfo.getPostId(), likeState);
            this.postController.recordLike(postInfo, n);
        }
    }
    
    public final void clearLocal() {
        if (this.ensureInitialized()) {
            this.cacheController.clearAll();
        }
    }
    
    public final void refreshNow() {
        if (this.ensureInitialized()) {
            this.feedController.markRefreshRequested();
        }
    }
    
    /**
     * Returns null when the feature is off, so callers must check before using the pair.
     */
    public final Pair<List<Post>, List<Post>> splitPosts(final PostHeaderList list) {
        return this.ensureInitialized() ? this.feedController.collectPairs(list) : null;
    }
}
