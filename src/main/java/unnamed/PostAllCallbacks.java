/*
 * Joins sixteen post-view listener interfaces into one type and adds nothing of its own, so a
 * single object can answer every callback a post row raises. PostListManager takes this type and
 * hands it to PostViewHelper whenever it builds or updates a row. PostListenerProxy implements it
 * by forwarding to a delegate that can be replaced.
 */
package unnamed;

import jp.quatenex.grouphome.android.view.post.ArticleActionListener;
import jp.quatenex.grouphome.android.view.post.PostBaseListener;
import jp.quatenex.grouphome.android.view.post.PostClickListener2;
import jp.quatenex.grouphome.android.view.post.PostCompositeListener;
import jp.quatenex.grouphome.android.view.post.PostDetailListener;
import jp.quatenex.grouphome.android.view.post.PostAdButtonListener;
import jp.quatenex.grouphome.android.view.post.PostAdMediaListener;
import jp.quatenex.grouphome.android.view.post.PostAdVideoFullListener;
import jp.quatenex.grouphome.android.view.post.PostEventListener;
import jp.quatenex.grouphome.android.view.post.PostFullActionListener;
import jp.quatenex.grouphome.android.view.post.PostImageListener;
import jp.quatenex.grouphome.android.view.post.PostItemListener;
import jp.quatenex.grouphome.android.view.post.PostLinkListener;
import jp.quatenex.grouphome.android.view.post.PostLocationListener;
import jp.quatenex.grouphome.android.view.post.PostPairActionListener;
import jp.quatenex.grouphome.android.view.post.PostReactionListener;

public interface PostAllCallbacks extends PostLocationListener, PostCompositeListener, PostImageListener, ArticleActionListener,
        PostPairActionListener, PostClickListener2, PostEventListener, PostBaseListener,
        PostLinkListener, PostAdButtonListener, PostAdMediaListener, PostAdVideoFullListener,
        PostDetailListener, PostFullActionListener, PostReactionListener, PostItemListener
{

}
