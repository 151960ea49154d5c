/*
 * Post view listener that adds a callback for a tap on a post's like control.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostViewListener;

public interface PostClickListener2 extends PostViewListener {
	void onLikeClick(View v, Post post);
}
