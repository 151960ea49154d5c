/*
 * Kinds of rows in the comment list, each carrying a fixed integer code from 0 to 5.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

public enum CommentItemType {
    POST_BODY(0),
    FEEDBACK_USERS(1),
    READ_MORE_COMMENTS(2),
    COMMENT(3),
    REGISTERING_COMMENT(4),
    FEEDBACKS_FETCH_FAILURE(5);

    public final int code;

    private CommentItemType(int code) {
        this.code = code;
    }
}
