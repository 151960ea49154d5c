package unnamed;

import jp.quatenex.grouphome.android.view.post.PostAdButtonClickListener;
import jp.quatenex.grouphome.android.view.post.PostAdVideoListener;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Joins the ad button and ad video listener interfaces into one type, plus dropping a post's ad
 * video state when the post leaves the list.
 */
public interface PostViewCallbacks extends PostAdButtonClickListener, PostAdVideoListener
{
    /** Forgets the post's ad video state; true when the post was tracked. */
    boolean removePost(Post post);
}
