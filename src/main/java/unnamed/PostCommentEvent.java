/*
 * Event for a comment on a given home and post: it carries the comment sent and, once set, the
 * CommentList returned for it, while type, ids and exception come from PostEvent.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentList;

public final class PostCommentEvent extends PostEvent
{
    private final Comment comment;
    /**
     * Null until setCommentDetail is called.
     */
    private CommentList commentDetail;

    public PostCommentEvent(int i, String s, String s1, Comment comment1)
    {
        super(i, s, s1);
        commentDetail = null;
        comment = comment1;
    }

    public final Comment getComment()
    {
        return comment;
    }

    public final CommentList getCommentDetail()
    {
        return commentDetail;
    }

    public final void setCommentDetail(CommentList commentlist)
    {
        commentDetail = commentlist;
    }
}
