/*
 * A paged list of posts with a TagInfo header kept beside it.
 */
package jp.quatenex.myhome.android.model2;

public final class PostHeaderList extends PagedList<Post> {

    private static final long serialVersionUID = -1768792746L;

    public TagInfo header;
}
