package jp.quatenex.myhome.android.activity.photoviewer.view;

/**
 * The kinds of rows of the photo viewer's comment list (one view type each): the same rows as the
 * post detail screen shows under a photo (see CommentItemType).
 */
public enum PhotoViewerItemType {
    POST_BODY(CommentItemType.POST_BODY),
    FEEDBACK_USERS(CommentItemType.FEEDBACK_USERS),
    READ_MORE_COMMENTS(CommentItemType.READ_MORE_COMMENTS),
    COMMENT(CommentItemType.COMMENT),
    REGISTERING_COMMENT(CommentItemType.REGISTERING_COMMENT),
    FEEDBACKS_FETCH_FAILURE(CommentItemType.FEEDBACKS_FETCH_FAILURE);

    public final CommentItemType commentItemType;

    PhotoViewerItemType(CommentItemType commentItemType) {
        this.commentItemType = commentItemType;
    }
}
