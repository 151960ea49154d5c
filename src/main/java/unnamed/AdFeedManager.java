/*
 * Merges inventory ad posts into timeline post lists and keeps that inventory fresh. The inventory
 * lives in feed and is read or replaced under this object's monitor here and in the load, response
 * and remover callbacks. handleRequest and collectPairs walk the inventory's ad posts in order,
 * mark each one used with syncData.start(slot) and cycle through intervals. Both then call
 * maybeRetry, which queues FeedRetryTask and so fetchIfIdle when ads run out, expire or pass the
 * refill threshold; FeedResponseHandler answers that fetch.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

public final class AdFeedManager {

    /**
     * Set by fetchIfIdle and cleared by FeedResponseHandler, so fetchIfIdle skips a new request
     * while one is outstanding.
     */
    final AtomicBoolean fetching;
    private final AdRequestContext settings;
    private final TimelineAdClient httpClient;
    final TimelineAdRepository store;
    final AdConfigLoader config;
    final TaskExecutor scheduler;
    /**
     * Null until a stored or fetched inventory arrives; callers take it as a snapshot under
     * synchronized(this) and work on the local copy.
     */
    TimelineAdInventoryData feed;
    final PostParser prefetcher;
    final VideoPlayer videoPlayer;
    final MediaCacheManager videoCache;
    /**
     * One-shot flag: the next collectPairs call clears it and returns null instead of pairing ads.
     */
    private boolean refreshRequested;

    public AdFeedManager(AdRequestContext requestContext,
            TimelineAdClient adClient, TimelineAdRepository adRepository,
            AdConfigLoader configLoader, TaskExecutor taskExecutor,
            PostParser postParser, VideoPlayer videoPlayerIn,
            MediaCacheManager videoCache) {

        this.fetching = new AtomicBoolean(false);
        this.settings = requestContext;
        this.httpClient = adClient;
        this.store = adRepository;
        this.config = configLoader;
        this.scheduler = taskExecutor;
        this.prefetcher = postParser;
        this.videoPlayer = videoPlayerIn;
        this.videoCache = videoCache;
    }

    // Inserts unused ads into posts, one every intervals[slot] items; returns true once the ads ran out.
    private static boolean fillSlots(TimelineAdInventoryData inventory,
            PostHeaderList posts, Post adPost, int adIndex, int position,
            int slot, int offset) {

        PostHeaderList adPosts = inventory.getAdPosts();
        int[] intervals = inventory.getIntervals();
        // An ad supplied by the caller is placed first as is, without a start call; later ads come
        // from the scan below.
        Post pending = adPost;
        while (true) {
            Post next = pending;
            if (next == null) {
                // Resumes at adIndex and takes the first ad whose syncData exists and is unused,
                // marking it used in the current slot.
                for (int index = adIndex; index < adPosts.size(); index++) {
                    Post candidate = adPosts.get(index);
                    if (candidate.syncData != null && !candidate.syncData.isUsed()) {
                        candidate.syncData.start(slot);
                        adIndex = index;
                        next = candidate;
                        break;
                    }
                }
            }
            // No unused ad remains, so exhaustion is reported and maybeRetry fetches.
            if (next == null)
                return true;
            // Slot 0 uses the caller's position; later slots step past intervals[slot] posts from
            // the last ad. With intervals {3, 5}: first ad at 3, then 5 + 1 + 3 = 9, then 15.
            if (slot != 0)
                position = intervals[slot] + 1 + position;
            // Positions count previous posts plus this list; one that falls inside the earlier
            // posts moves to offset + 1, index 1 of this list.
            if (position < offset)
                position = offset + 1;
            // The next slot lies beyond the list, so stop while ads remain and report not
            // exhausted.
            if (position > posts.size() + offset)
                return false;
            posts.add(position - offset, next);
            adIndex++;
            // Slot 0 is used once; after the last interval the cycle restarts at slot 1.
            if (++slot >= intervals.length)
                slot = 1;
            pending = null;
        }
    }

    public final void loadFeed() {
        store.loadInventory(new FeedLoadListener(this));
    }

    public final void handleRequest(FeedLoadRequest request) {
        TimelineAdInventoryData inventory = null;

        boolean exhausted = false;
        synchronized (this) {
            inventory = this.feed;
        }

        if (inventory != null && inventory.isAvailable()) {
            switch (request.getType()) {
                case Refresh: {
                    int[] intervals = inventory.getIntervals();
                    PostHeaderList adPosts = inventory.getAdPosts();
                    PostHeaderList posts = request.getPosts();
                    Post adPost = request.getAdPost();
                    String prevPostId = request.getPrevPostId();
                    String nextPostId = request.getNextPostId();
                    int position = intervals[0];
                    int adIndex = 0;
                    // To re-place a shown ad, look for its neighbour among the first 20 posts:
                    // after the previous post gives index + 1, before the next post gives index.
                    // The scan of inventory ads resumes after that ad; without a match it goes at
                    // intervals[0].
                    if (adPost != null && (prevPostId != null || nextPostId != null)) {
                        for (int index = 0; index < posts.size()
                                && index < 20; index++) {
                            Post post = posts.get(index);
                            if (post.postId.equals(prevPostId)) {
                                adIndex = adPosts.indexOf(adPost);
                                position = index + 1;
                                break;
                            }
                            if (post.postId.equals(nextPostId)) {
                                adIndex = adPosts.indexOf(adPost);
                                position = index;
                                break;
                            }
                        }
                    }
                    exhausted = fillSlots(inventory, posts, adPost, adIndex,
                            position, 0, 0);
                    break;
                }
                case MoreLoading: {
                    int slot = 0;
                    PostHeaderList newPosts = request.getPosts();

                    // Positions count previousPosts then newPosts, so offset is the number of
                    // posts already shown.
                    PostHeaderList previousPosts = request.getPreviousPosts();
                    int offset = previousPosts.size();
                    PostHeaderList adPosts = inventory.getAdPosts();
                    int[] intervals = inventory.getIntervals();
                    int position = intervals[0];
                    int index = offset - 1;
                    Post lastAd = null;
                    // Walk back to the last placed ad and continue its slot cycle. With intervals
                    // {3, 5}, offset 10 and that ad at index 7 in slot 1: slot 2 wraps to 1, and
                    // the next ad lands at 5 + 1 + 7 = 13, index 3 of newPosts.
                    while (index >= 0) {
                        Post candidate = previousPosts.get(index);
                        if (candidate.isAd() && candidate.syncData != null) {
                            lastAd = candidate;
                            position = index;
                            slot = 1 + candidate.syncData.getSlotIndex();
                            if (slot >= intervals.length)
                                slot = 1;
                            break;
                        }
                        index--;
                    }

                    int adIndex = 0;
                    // Without a previous ad the inventory scan starts from the beginning with slot
                    // 0.
                    if (lastAd != null)
                        adIndex = adPosts.indexOf(lastAd) + 1;
                    exhausted = fillSlots(inventory, newPosts, null,
                            adIndex, position, slot, offset);
                    break;
                }
                case Cache: {
                    PostHeaderList cachedPosts = request.getPosts();
                    int[] intervals = inventory.getIntervals();
                    exhausted = fillSlots(inventory, cachedPosts, null, 0,
                            intervals[0], 0, 0);
                    break;
                }
            }
        }

        // Runs for every request, including a null or unavailable inventory, so a missing or
        // expired one still triggers a fetch.
        maybeRetry(inventory, exhausted);
    }

    // Fetches a new inventory when ads ran out, expired, or enough of them are in use.
    private void maybeRetry(TimelineAdInventoryData inventory,
            boolean exhausted) {
        boolean shouldFetch = true;
        // Example: a threshold of 3 with three ad posts used fetches; a threshold of 0 or below
        // never fetches on the use count alone.
        if (!exhausted && inventory != null && !inventory.isExpired()) {
            if (inventory.getRefillThreshold() > 0L) {
                long used = 0L;
                for (Iterator iterator = inventory.getAdPosts().iterator(); iterator
                        .hasNext();) {
                    Post post = (Post) iterator.next();
                    if (post.syncData != null && post.syncData.isUsed())
                        used++;
                }

                shouldFetch = used >= inventory.getRefillThreshold();
            } else {
                shouldFetch = false;
            }
        }

        if (shouldFetch)
            scheduler.execute(new FeedRetryTask(this));
    }

    /**
     * The flag stays set until FeedResponseHandler runs.
     */
    final void fetchIfIdle() {
        if (!fetching.get()) {
            fetching.set(true);
            httpClient.fetchTimeline(new FeedResponseHandler(this));
        }
    }

    /**
     * Delays the image prefetch by two seconds on the scheduler.
     */
    final void schedulePrefetch(PostHeaderList posts) {
        scheduler.schedule(new AdPrefetchTask(this, posts), 2000L,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Removal runs on the scheduler; a null postId removes every ad of the account.
     */
    public final void removeItems(String accountKey, String postId) {
        scheduler.execute(new FeedItemRemover(this, accountKey, postId));
    }

    public final void markRefreshRequested() {
        refreshRequested = true;
    }

    /**
     * Pairs ads already in posts with unused inventory ads to swap in, returning shown ads and
     * replacements in matching order. Returns null when the inventory is absent or disabled, a
     * refresh was requested, or no replacement applies.
     */
    public final Pair<List<Post>, List<Post>> collectPairs(
            PostHeaderList posts) {
        TimelineAdInventoryData inventory;
        synchronized (this) {
            inventory = feed;
        }

        Pair<List<Post>, List<Post>> pair = null;
        if (inventory != null && inventory.isEnabled()) {
            maybeRetry(inventory, false);
            if (refreshRequested)
                refreshRequested = false;
            else if (inventory.isAvailable()) {
                List<Post> shownAds = new ArrayList<>();
                List<Post> replacements = new ArrayList<>();
                PostHeaderList adPosts = inventory.getAdPosts();
                int[] intervals = inventory.getIntervals();
                boolean started = false;
                int slot = 0;
                int adIndex = 0;
                Post post;
                for (Iterator iterator = posts.iterator(); iterator
                        .hasNext();) {
                    post = (Post) iterator.next();
                    if (post.isAd() && post.syncData != null) {
                        // Only the first ad is checked: if it is not older than the inventory, the
                        // list already shows current ads and nothing is replaced.
                        if (!started)
                            if (inventory.getCreatedTime() > post.syncData.getCreatedTime())
                                started = true;
                            else
                                break;
                        // Skips ads without syncData or already used; when none remain, pairing
                        // stops and the pairs found so far are kept.
                        while (adIndex < adPosts.size() && (adPosts.get(adIndex).syncData == null
                                || adPosts.get(adIndex).syncData.isUsed()))
                            adIndex++;
                        if (adIndex >= adPosts.size())
                            break;
                        int nextAdIndex = adIndex + 1;
                        Post replacement = adPosts.get(adIndex);
                        // The replacement is marked used now with the slot it takes, cycling back
                        // to 1 like fillSlots.
                        replacement.syncData.start(slot);
                        int nextSlot = slot + 1;
                        if (nextSlot >= intervals.length)
                            nextSlot = 1;
                        shownAds.add(post);
                        replacements.add(replacement);
                        adIndex = nextAdIndex;
                        slot = nextSlot;
                    }
                }

                if (started)
                    return new Pair<>(shownAds, replacements);
            }
        }

        return pair;
    }

}
