/*
 * Builds a CommentList from a comment-page result: the total count, the parsed comments and
 * whether more pages exist.
 */
package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.CommentList;

public final class CommentListHandler extends JsonResponseHandler2<CommentList> {
    @Override
    public CommentList parse(final JSONObject res) {
        final CommentList result = new CommentList();

        // A missing or unreadable commentCount is passed 0 as its default.
        result.totalCount = JsonUtils.getInt(res, "commentCount", 0);
        // With a count of 0 the list stays empty and hasMore keeps the value CommentList gives it.
        // A missing commentList array is passed to parseComments as null.
        if (result.totalCount > 0) {
            result.addAll(PostParser.parseComments(res.optJSONArray("commentList")));
            result.hasMore = res.optBoolean("existNext", false);
        }

        return result;
    }
}
