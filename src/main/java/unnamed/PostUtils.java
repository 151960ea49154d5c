/*
 * Small lookups on posts: the post that a share points to, and the first entry in a header list
 * that reports itself as a plain post.
 */
package unnamed;

import java.util.Iterator;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;

/**
 * Utility class for post-related operations.
 */
public final class PostUtils {
    public static Post getOriginalPost(Post post) {
        // Returns null when the post or its contents are not present.
        return (!PostValidator.isPresent(post) || !PostValidator.isPresent(post.contents)) ? null : post.contents.sharedPost;
    }

    /**
     * Returns null for a null list or when no entry is a plain post.
     */
    public static Post findFirstVisiblePost(PostHeaderList posts) {
        if (posts != null) {
            Iterator itr = posts.iterator();
            while (itr.hasNext()) {
                Post hdr = (Post) itr.next();
                if (hdr.isPlainPost()) {
                    return hdr;
                }
            }
        }
        return null;
    }
}
