/*
 * Ad button listener that combines view, link and ad-button click callbacks and adds primary and
 * secondary actions on a post.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostLinkListener;
import unnamed.PostViewListener;

public interface PostAdButtonListener extends PostViewListener, PostLinkListener, PostAdButtonClickListener {
	public void onAdPrimaryAction(View v, Post post);
	public void onAdSecondaryAction(View v, Post post);
}
