/*
 * A paged list of posts that also holds a separate latestPost reference.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

public final class FeedPostList extends PagedList<Post> implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public Post latestPost;
}
