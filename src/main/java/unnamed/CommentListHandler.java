package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.CommentList;

public final class CommentListHandler extends JsonResponseHandler2 {
    @Override
    public Object parse(final JSONObject res) {
        final CommentList result = new CommentList();

        result.commentCount = JsonUtils.getInt(res, "commentCount", 0);
        // With a zero or missing count, commentList is ignored and hasMore is not set.
        if (result.commentCount > 0) {
            result.addAll(PostParser.parseComments(res.optJSONArray("commentList")));
            result.hasMore = res.optBoolean("existNext", false);
        }

        return result;
    }
}
