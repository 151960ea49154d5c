package unnamed;

import java.util.ArrayList;

import jp.quatenex.myhome.android.model2.Post;

/**
 * One page of posts in list order; lastLikeSn is the like serial number the next page starts
 * after, and hasMore tells whether there is a next page.
 */
public final class PostPage extends ArrayList<Post>
{
    private static final long serialVersionUID = 1L;

    public final long lastLikeSn;
    public boolean hasMore;

    public PostPage(long lastLikeSn)
    {
        this.lastLikeSn = lastLikeSn;
    }
}
