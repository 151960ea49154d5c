/*
 * Describes one feed load: its kind, the posts it covers and, for a refresh, an anchor post with
 * its neighbouring ids. Each factory fixes the kind. forRefresh also scans the posts to find that
 * anchor. MyHomeManager.load passes a built request to its feed controller.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

public final class FeedLoadRequest
{
    private LoadType2 loadType;
    private PostHeaderList moreFeed;
    private PostHeaderList feed;
    private Post anchorPost;
    private String startId;
    private String endId;
    
    private FeedLoadRequest(final PostHeaderList feed, final LoadType2 loadType) {
        this.feed = feed;
        this.loadType = loadType;
    }
    
    public static FeedLoadRequest forCache(final PostHeaderList feed) {
        return new FeedLoadRequest(feed, LoadType2.Cache);
    }
    
    /**
     * Scans posts in order. Each non-recall post before the anchor overwrites startId. The first
     * recall post becomes the anchor only if its syncData is present, unexpired and not removed;
     * otherwise the scan stops with no anchor. After the anchor, recall posts are skipped and the
     * first non-recall post gives endId. Example: with [A, B, R, C] and R valid, start is B,
     * anchor R and end C; with R expired, none of them is set.
     */
    public static FeedLoadRequest forRefresh(final PostHeaderList feed, final PostHeaderList posts) {
        final FeedLoadRequest feedLoadRequest = new FeedLoadRequest(feed, LoadType2.Refresh);
        String startId = null;
        String endId = null;
        Post anchorPost = null;
        for (final Post next : posts) {
            if (anchorPost == null) {
                if (!next.hasRecall()) {
                    startId = next.postId;
                    continue;
                }
                if (next.syncData == null || next.syncData.isExpired() || next.syncData.isRemoved()) {
                    break;
                }
                anchorPost = next;
            }
            else {
                if (next.hasRecall()) {
                    continue;
                }
                endId = next.postId;
                break;
            }
        }
        // The ids are kept only together with an anchor; without one, all three stay null.
        if (anchorPost != null) {
            feedLoadRequest.anchorPost = anchorPost;
            feedLoadRequest.startId = startId;
            feedLoadRequest.endId = endId;
        }
        return feedLoadRequest;
    }
    
    public static FeedLoadRequest forMoreLoading(final PostHeaderList feed, final PostHeaderList moreFeed) {
        final FeedLoadRequest feedLoadRequest = new FeedLoadRequest(feed, LoadType2.MoreLoading);
        feedLoadRequest.moreFeed = moreFeed;
        return feedLoadRequest;
    }
    
    /** The posts to fill: the newly loaded page for MoreLoading, the feed otherwise. */
    public final PostHeaderList getPosts() {
        return this.loadType == LoadType2.MoreLoading ? this.moreFeed : this.feed;
    }
    
    /** The posts already shown before a MoreLoading page. */
    public final PostHeaderList getPreviousPosts() {
        return this.feed;
    }
    
    /**
     * Null unless forRefresh found an anchor, and also null when no non-recall post came before
     * it.
     */
    public final String getPrevPostId() {
        return this.startId;
    }
    
    public final Post getAdPost() {
        return this.anchorPost;
    }
    
    /**
     * Null unless forRefresh found an anchor followed by a non-recall post.
     */
    public final String getNextPostId() {
        return this.endId;
    }
    
    public final LoadType2 getType() {
        return this.loadType;
    }
}
