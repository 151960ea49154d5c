package jp.quatenex.grouphome.android.view.post;

import unnamed.PostImageLoader;
import unnamed.PostViewListener;

/**
 * Combines view, image-loading, ad video and ad media callbacks without adding methods.
 */
public interface PostAdVideoFullListener extends PostViewListener, PostImageLoader, PostAdVideoListener, PostAdMediaListener {
}
