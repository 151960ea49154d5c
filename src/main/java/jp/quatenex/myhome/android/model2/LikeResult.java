package jp.quatenex.myhome.android.model2;

/**
 * The likes of a post as far as loaded, with the total count and whether more can be loaded.
 */
public final class LikeResult extends PagedList<Like> {

    private static final long serialVersionUID = -1768792746L;
}
