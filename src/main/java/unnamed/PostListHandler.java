/*
 * Builds a PostPage from a post-list result. The page holds the last like serial number, the
 * parsed posts and the existNext flag.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.Post;

public final class PostListHandler extends JsonResponseHandler2<PostPage> {
    @Override
    public PostPage parse(final JSONObject res) {
        // A missing lastLikeSn gives 0.
        final long lastLikeSn = res.optLong("lastLikeSn");
        final PostPage result = new PostPage(lastLikeSn);

        final JSONArray postsArray = res.optJSONArray("posts");
        if (postsArray != null) {
            final int len = postsArray.length();
            for (int i = 0; i < len; i++) {
                // Entries that are not objects, or that parsePost rejects, are skipped.
                Post post = getDefaultParser().parsePost(postsArray.optJSONObject(i));
                if (post != null) {
                    result.add(post);
                }
            }
        }

        // hasMore is set even when posts is missing. It is false when existNext is absent.
        result.hasMore = res.optBoolean("existNext");
        return result;
    }
}
