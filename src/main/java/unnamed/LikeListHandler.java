/*
 * Builds a LikeList from a like-page result: the total count, the parsed users and whether more
 * pages exist.
 */
package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.LikeList;

public final class LikeListHandler extends JsonResponseHandler2<LikeList> {
    @Override
    public LikeList parse(final JSONObject res) {
        final LikeList result = new LikeList();

        // A missing or unreadable likeCount is passed 0 as its default.
        result.totalCount = JsonUtils.getInt(res, "likeCount", 0);
        // With a count of 0 no users are read and hasMore is left as LikeList sets it. userList is
        // parsed with the flag true.
        if (result.totalCount > 0) {            
            result.addAll(PostParser.parseLikes(res.optJSONArray("userList"), true));
            result.hasMore = res.optBoolean("existNext", false);
        }
        
        return result;
    }
}
