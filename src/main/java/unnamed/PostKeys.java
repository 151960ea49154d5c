package unnamed;

import java.util.UUID;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Request ids ("ruid") for writes about a post: the post's home and id followed by a random
 * part, so each write gets its own id and the server can still tell which post it was for.
 */
public final class PostKeys {

    private PostKeys() {
    }

    public static String of(Post post) {
        String random = UUID.randomUUID().toString();
        if (post == null) {
            return random;
        }
        return post.homeId + "_" + post.postId + "_" + random;
    }
}
