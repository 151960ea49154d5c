package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.ViewerList;

public final class LikeListHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject res) {
        final ViewerList result = new ViewerList();

        result.likeCount = JsonUtils.getInt(res, "likeCount", 0);
        // With a zero or missing likeCount, userList is ignored and hasMore is not set.
        if (result.likeCount > 0) {            
            result.addAll(PostParser.parseLikes(res.optJSONArray("userList"), true));
            result.hasMore = res.optBoolean("existNext", false);
        }
        
        return result;
    }
}
