/*
 * Combines view and image-loading callbacks and adds one action for a tap on ad media.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostImageLoader;
import unnamed.PostViewListener;

public interface PostAdMediaListener extends PostViewListener, PostImageLoader {
	public void onAdMediaAction(View v, Post post);
}
