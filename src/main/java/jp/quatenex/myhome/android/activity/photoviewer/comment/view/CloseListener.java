package jp.quatenex.myhome.android.activity.photoviewer.comment.view;

/**
 * Told when the comment list of the photo viewer is closed.
 */
public interface CloseListener {
    /** The list view itself was closed (by its close button or a swipe). */
    void onClose();

    /** The viewer finished closing the comment list. */
    void onCommentListClosed();
}
