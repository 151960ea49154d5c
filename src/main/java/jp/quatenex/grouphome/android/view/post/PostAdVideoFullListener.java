package jp.quatenex.grouphome.android.view.post;

import unnamed.PostImageLoader;
import unnamed.PostViewListener;

/**
 * Combines view, image-loading and ad video callbacks without adding methods.
 */
public interface PostAdVideoFullListener extends PostViewListener, PostImageLoader, PostAdVideoListener {
}
