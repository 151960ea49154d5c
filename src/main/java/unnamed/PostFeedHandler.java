/*
 * Builds a FeedPostList from a feed result. It parses every post, marks whether more are likely
 * and attaches a separate merged latest post.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.FeedPostList;
import jp.quatenex.myhome.android.model2.Post;

public final class PostFeedHandler extends JsonResponseHandler2<FeedPostList> {
    @Override
    public FeedPostList parse(final JSONObject res) {
        final FeedPostList result = new FeedPostList();

        final JSONArray postsArray2 = res.optJSONArray("posts");
        // The posts key is preferred. postList is used only when posts is absent or not an array.
        final JSONArray postsArray = postsArray2 == null ? res.optJSONArray("postList") : postsArray2;
        if (postsArray != null) {
            final int length = postsArray.length();
            for (int i = 0; i < length; i++) {
                // Elements that are not objects, or that parsePost rejects, are left out.
                final Post post = getDefaultParser().parsePost(postsArray.optJSONObject(i));
                if (post != null) {
                    result.add(post);
                }
            }
            // More pages are assumed once at least 10 posts were kept. For example 10 kept gives
            // true, while 12 entries with 3 rejected gives 9 and false. Without either array,
            // hasMore is left as it was.
            result.hasMore = 10 <= result.size();
        }

        // A missing mergePost is passed to parsePost as null.
        result.latestPost = getDefaultParser().parsePost(res.optJSONObject("mergePost"));
        return result;
    }
}
