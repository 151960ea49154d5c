package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model2.Comment;

/**
 * Reads the comment the server created (the result object of the create call).
 */
public final class CommentHandler extends JsonResponseHandler2<Comment> {
    @Override
    public Comment parse(final JSONObject res) {
        return PostParser.parseComment(res);
    }
}
