/*
 * Closes the photo viewer's comment list. The list view's own close signal and the root-view click
 * in CommentSection both end in onCommentListClosed, which updates the activity's viewer state.
 */
package unnamed;

import jp.quatenex.myhome.android.activity.photoviewer.comment.view.CloseListener;
import jp.quatenex.myhome.android.model2.Post;

final class CommentCloseListener
    implements CloseListener
{

    final CommentSection section;

    CommentCloseListener(CommentSection commentsection)
    {
        // One instance is created per CommentSection and shared as its commentViewListener.
        section = commentsection;
    }

    /** The list's own close button or swipe closes it the same way. */
    @Override
    public final void onClose()
    {
        onCommentListClosed();
    }

    @Override
    public final void onCommentListClosed()
    {
        // The flag is set first, so CommentSection's root click handler skips further close calls
        // while it stays set.
        section.activity.viewerState.commentClosed = true;
        section.activity.viewerState.exitCommentMode();
        Post post = section.activity.getPost();
        // With no post loaded, comment mode is still left, but there is nothing to refresh the
        // viewer state with.
        if (post != null)
        {
            section.activity.viewerState.refresh(post);
        }
    }
}
