/*
 * Combines post action, view and image-loading callbacks under one type, adding no methods.
 */
package jp.quatenex.grouphome.android.view.post;

import unnamed.PostActionListener;
import unnamed.PostImageLoader;
import unnamed.PostViewListener;

public interface PostEventListener extends PostActionListener, PostViewListener, PostImageLoader {
}
