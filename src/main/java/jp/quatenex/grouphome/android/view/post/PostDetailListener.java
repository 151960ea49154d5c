/*
 * One callback for a detail action on a post, given the view that was tapped.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

public interface PostDetailListener {
	void onDetailAction(View v, Post post);
}
