package jp.quatenex.myhome.android.model2;

/**
 * A page of posts of a home or timeline; nextOffset is where the next page starts.
 */
public final class PostList extends PagedList<Post> {

    private static final long serialVersionUID = -1768792746L;

    public long nextOffset = -1L;
    public Home home;
}
