package jp.quatenex.myhome.android.model2;

/**
 * The likes of a post and whether the viewer liked it.
 */
public final class LikeInfo extends PagedList<Like> {

    private static final long serialVersionUID = -1768792746L;

    public boolean likedByMe;
}
