package unnamed;

import jp.quatenex.grouphome.android.view.post.PostAdButtonClickListener;
import jp.quatenex.grouphome.android.view.post.PostAdVideoListener;

/**
 * Adds no methods of its own; it joins the ad button and ad video listener interfaces into one
 * type.
 */
public interface PostViewCallbacks extends PostAdButtonClickListener, PostAdVideoListener
{
}
