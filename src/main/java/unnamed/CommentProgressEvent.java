package unnamed;

import jp.quatenex.myhome.android.model2.Comment;

public final class CommentProgressEvent extends PostEvent
{
    private final Comment comment;
    private int progress;
    /**
     * sentComment stays null until setSentComment. progress starts at 0 and appears only in
     * toString.
     */
    private Comment sentComment;

    /**
     * Ids are read from the comment, so comment1 must be non-null.
     */
    public CommentProgressEvent(int i, Comment comment1)
    {
        super(i, comment1.homeId, comment1.postId);
        sentComment = null;
        comment = comment1;
    }

    public final Comment getComment()
    {
        return comment;
    }

    /**
     * The prefix of the keys the comment's files are kept under: its post id, followed in each key
     * by the comment's serial number.
     */
    public final String getBaseSerialNumber()
    {
        return comment.postId;
    }

    public final Comment getSentComment()
    {
        return sentComment;
    }

    public final void setProgress(int i)
    {
        progress = i;
    }

    public final void setSentComment(Comment comment1)
    {
        sentComment = comment1;
    }

    public final String toString()
    {
        return (new StringBuilder()).append(super.toString()).append("comment = ").append(comment).append(" progress = ").append(progress).toString();
    }
}
