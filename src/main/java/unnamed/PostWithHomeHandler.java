/*
 * Parses one post and its home information from the result, and returns them as a pair.
 */
package unnamed;

import android.util.Pair;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.TagInfo;

public final class PostWithHomeHandler extends JsonResponseHandler2<Pair<Post, TagInfo>> {
    @Override
    public Pair<Post, TagInfo> parse(final JSONObject res) {
        // A missing post object is passed to parsePost as null.
        final Post post = getDefaultParser().parsePost(res.optJSONObject("post"));
        final TagInfo home = new TagInfo();
        // The parsed homeInfo goes into a fresh TagInfo, which becomes the pair's second element.
        home.home = PostParser.parseHome(res.optJSONObject("homeInfo"));
        return new Pair<Post,TagInfo>(post, home);
    }
}
