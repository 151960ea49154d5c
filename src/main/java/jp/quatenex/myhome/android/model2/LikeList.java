package jp.quatenex.myhome.android.model2;

/**
 * A page of the users who liked a post.
 */
public final class LikeList extends PagedList<Like> {

    private static final long serialVersionUID = -1768792746L;

    /** The post the likes belong to, when the server sent it along. */
    public Post post;
}
