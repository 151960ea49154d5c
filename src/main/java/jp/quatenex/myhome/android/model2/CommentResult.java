package jp.quatenex.myhome.android.model2;

/**
 * The comments of a post as far as loaded, with the total count and whether more can be loaded.
 */
public final class CommentResult extends PagedList<Comment> {

    private static final long serialVersionUID = -1768792746L;
}
