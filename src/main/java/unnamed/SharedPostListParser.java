package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.model2.TagInfo;

/**
 * Reads a page of posts: "posts" (or "postList"), the home they belong to when given, whether
 * more follow ("hasNext" or "existNext"), the total and where the next page starts.
 */
public final class SharedPostListParser extends JsonResponseHandler2<PostHeaderList> {

    @Override
    public PostHeaderList parse(final JSONObject res) {
        final PostHeaderList result = new PostHeaderList();
        JSONArray posts = res.optJSONArray("posts");
        if (posts == null) {
            posts = res.optJSONArray("postList");
        }
        if (posts != null) {
            for (int i = 0; i < posts.length(); i++) {
                // Posts the parser rejects are skipped.
                final Post post = getDefaultParser().parsePost(posts.optJSONObject(i));
                if (post != null) {
                    result.add(post);
                }
            }
        }
        final JSONObject home = res.optJSONObject("home");
        if (home != null) {
            result.header = new TagInfo();
            result.header.home = PostParser.parseHome(home);
        }
        result.hasMore = res.optBoolean("hasNext", res.optBoolean("existNext"));
        result.totalCount = res.optInt("totalCount", result.size());
        return result;
    }
}
