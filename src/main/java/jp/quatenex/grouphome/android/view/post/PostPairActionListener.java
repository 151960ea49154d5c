/*
 * Link listener with primary and secondary actions on a post, each given the PostSource it came
 * from.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostSource;

import unnamed.PostLinkListener;

public interface PostPairActionListener extends PostLinkListener {
	void onPrimaryAction(View v, Post post, PostSource source);
	
	void onSecondaryAction(View v, Post post, PostSource source);
}
