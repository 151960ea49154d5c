/*
 * Drops an account's ads, or one post of it, from the current inventory's ad posts in place;
 * AdFeedManager.removeItems runs it on the scheduler.
 */
package unnamed;

import java.util.Iterator;

import jp.quatenex.myhome.android.model2.Post;

final class FeedItemRemover implements Runnable {

    final AdFeedManager manager;
    final String accountKey;
    final String postId;

    FeedItemRemover(AdFeedManager adFeedManager, String accountKey,
            String postId) {
        this.manager = adFeedManager;
        this.accountKey = accountKey;
        this.postId = postId;
    }

    @Override
    public final void run() {
        TimelineAdInventoryData inventory;
        Iterator iterator;

        // Only the reference is read under the lock; the shared list is edited afterwards.
        synchronized (this.manager) {
            inventory = this.manager.feed;
        }

        if (inventory == null)
            return;

        iterator = inventory.getAdPosts().iterator();
        while (iterator.hasNext()) {
            Post post = (Post) iterator.next();
            // A null postId matches every post of the account; otherwise both account key and post
            // id must match.
            if (post.syncData != null && accountKey.equals(post.syncData.getAccountKey())
                    && (postId == null || postId.equals(post.syncData.getPostId())))
                iterator.remove();
        }
    }
}
