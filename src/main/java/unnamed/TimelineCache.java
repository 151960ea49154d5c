/*
 * Caches timelines and single posts through CacheManager in three regions. The main timeline sits
 * under one fixed key, each home's timeline under a key built from its home id, and each post
 * under a key built from its home and post ids. Timelines are stored as a trimmed copy made by
 * copyLimitedTimeline, which drops recalled posts and keeps at most TIMELINE_MAX_COUNT of the
 * rest. Getters return null when PostValidator finds an id not present.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

public final class TimelineCache {
    private static final String TIMELINE_KEY = "timeline";
    private static final String HOME_KEY_POSTFIX = "home";
    private static final String POST_END_KEY_POSTFIX = "post";
    private static final int TIMELINE_MAX_COUNT = 10;

    public static PostHeaderList getTimeline() {
        return (PostHeaderList) CacheManager.get(CacheRegion.TIMELINE, TIMELINE_KEY);
    }

    public static void saveTimeline(final PostHeaderList timeline) {
        if (ArrayUtils.isEmpty(timeline)) {
            // An empty or null timeline clears the entry by storing null rather than keeping an
            // older list.
            CacheManager.put(CacheRegion.TIMELINE, TIMELINE_KEY, null);
            return;
        }
        CacheManager.put(CacheRegion.TIMELINE, TIMELINE_KEY, copyLimitedTimeline(timeline));
    }

    public static PostHeaderList getHomeTimeline(final String homeId) {
        if (!PostValidator.isPresent(homeId)) return null;
        return (PostHeaderList) CacheManager.get(CacheRegion.HOME, homeKey(homeId));
    }

    public static void saveHomeTimeline(final String homeId, final PostHeaderList homeTimeline) {
        // Unlike saveTimeline, an absent home timeline leaves any existing cache entry unchanged.
        if (!PostValidator.isPresent((Object) homeTimeline) || !PostValidator.isPresent(homeId)) return;
        final String key = homeKey(homeId);
        CacheManager.put(CacheRegion.HOME, key, copyLimitedTimeline(homeTimeline));
    }

    public static Post getPostEnd(final String homeId, final String postId) {
        if (!PostValidator.isPresent(homeId) || !PostValidator.isPresent(postId)) return null;
        return (Post) CacheManager.get(CacheRegion.POST_END, postEndKey(homeId, postId));
    }

    public static void savePostEnd(final Post post) {
        if (!PostValidator.isPresent(post) || !PostValidator.isPresent(post.homeId)) return;
        final String key = postEndKey(post.homeId, post.postId);
        CacheManager.put(CacheRegion.POST_END, key, post);
    }

    private static String homeKey(final String homeId) {
        final StringBuilder key = new StringBuilder(64);
        // The key has the form homeId.home; for example, h1 gives h1.home.
        key.append(homeId).append('.').append(HOME_KEY_POSTFIX);
        return key.toString();
    }

    private static String postEndKey(final String homeId, final String postId) {
        final StringBuilder key = new StringBuilder(64);
        // The key has the form homeId.postId.post; for example, h1 and p9 give h1.p9.post.
        key.append(homeId).append('.').append(postId).append('.').append(POST_END_KEY_POSTFIX);
        return key.toString();
    }

    private static PostHeaderList copyLimitedTimeline(final PostHeaderList timeline) {
        // RECALL을 걸러낸다.
        final PostHeaderList limitedTimeline = new PostHeaderList();

        // The loop stops at the end of the list or once ten non-recalled posts are added; recalled
        // posts are skipped and do not count toward the ten.
        for (int i = 0, c = timeline.size(), addedCount = 0; i < c && addedCount < TIMELINE_MAX_COUNT; i++) {
            if (!(timeline.get(i)).hasRecall()) {
                limitedTimeline.add(timeline.get(i));
                addedCount = addedCount + 1;
            }
        }

        // hasMore is set when the source had more than ten entries, recalled ones included, or
        // already had more pages. For example, 12 entries with 3 recalled keeps 9 and sets hasMore
        // true, while 8 entries with none recalled and hasMore false keeps 8 and sets hasMore
        // false.
        limitedTimeline.hasMore = timeline.size() > TIMELINE_MAX_COUNT || timeline.hasMore;
        // The copy points at the same header object as the source list.
        limitedTimeline.header = timeline.header;
        return limitedTimeline;
    }
}
