/*
 * Tracking target for an article item's news section. Eligibility mirrors the section's
 * highlighted flag, startTracking sets that flag, and stopTracking logs an impression with the
 * section title.
 */
package jp.quatenex.grouphome.android.view.post;

import jp.quatenex.grouphome.android.view.post.debug.TrackingTarget;
import jp.quatenex.myhome.android.model2.NewsSection;

import unnamed.NewsLogger;

final class ArticleItemDebugCallback implements TrackingTarget {
    final ArticleItemView owner;
    private NewsSection post;
    
    private ArticleItemDebugCallback(ArticleItemView owner) {
        this.owner = owner;
    }
    
    ArticleItemDebugCallback(ArticleItemView owner, byte unused) {
        this(owner);
    }
    
    /**
     * Must be called before tracking, or isEligible returns false and both other methods do
     * nothing.
     */
    public final void setPost(NewsSection post) {
        this.post = post;
    }
    
    @Override
    public final boolean isEligible() {
        return post != null ? post.isHighlighted() : false;
    }
    
    @Override
    public final void startTracking() {
        if (post != null) {
            post.setHighlighted(true);
        }
    }

    @Override
    public final void stopTracking() {
        if (post != null) {
            NewsLogger.logArticleImpression(post.getTitle());
        }
    }
}
