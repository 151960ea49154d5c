/*
 * Image loader that also receives a user action on a post, with the tapped view, the user and the
 * post visibility.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostVisibility;

import unnamed.PostImageLoader;

public interface UserActionListener extends PostImageLoader {
	void onUserAction(View v, Post post, User user, PostVisibility visibility);
}
