/*
 * Handles the one-item menu that PostEndActionHandler.canEditComment shows for a comment. A
 * COMPLETE comment goes to the comment writer's loadReplies with its position in the post's
 * comment list. Any other state goes to CommentPostManager.cancelComment.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.activity.postcommon.CommentPostManager;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;
import jp.quatenex.myhome.android.model2.Post;

final class CommentDeleteListener
    implements android.content.DialogInterface.OnClickListener
{

    final PostEndActionHandler owner;
    final CommentStatus state;
    final Post post;
    final Comment comment;

    /**
     * The status is captured when the dialog is built, so a change to the comment's state later
     * does not alter which branch runs.
     */
    CommentDeleteListener(PostEndActionHandler posthandler, CommentStatus commentstatus, Post post1, Comment comment1)
    {
        owner = posthandler;
        state = commentstatus;
        post = post1;
        comment = comment1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int j)
    {
        if (state == CommentStatus.COMPLETE)
        {
            // Index of the comment in the post's list, 0 when not found
            int k = post.extra.size();
            int i1 = 0;
            // Takes the first equal entry. For example, with extra [a, b, c] and comment equal to
            // b, i1 ends as 1.
            for (int l = 0; l < k; l++)
            {
                if (!comment.equals(post.extra.get(l)))
                {
                    continue;
                }
                i1 = l;
                break;
            }

            owner.commentSection.commentWriter.loadReplies(comment, i1);
            return;
        } else
        {
            CommentPostManager.getInstance().cancelComment(comment);
            return;
        }
    }
}
