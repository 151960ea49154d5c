/*
 * Listener for a post's comments. It combines action, image, link and user callbacks and adds
 * hooks for changed comment counts, edit permission, and a tap, long press or reply on a single
 * comment.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostActionListener;
import unnamed.PostImageLoader;
import unnamed.PostLinkListener;

public interface PostCommentListener extends PostActionListener, PostImageLoader, PostLinkListener, UserActionListener {

	void onCommentAdded(long commentCount);
	void onCommentRemoved(long commentCount);
	boolean canEditComment(Post post, Comment comment);
	void onCommentClick(View v, Post post, Comment comment);
	void onCommentLongClick(Post post, Comment comment);
	void onCommentReply(View v, Post post, Comment comment);
}
