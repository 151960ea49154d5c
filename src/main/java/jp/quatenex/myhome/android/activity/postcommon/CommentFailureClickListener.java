/*
 * Acts on the item picked in a failed comment's list dialog, then cancels the comment's
 * notification.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;

final class CommentFailureClickListener implements DialogInterface.OnClickListener {

	final CommentDialogManager manager;
	final Post post;
	final Comment comment;
	final PostShareType postType;

	CommentFailureClickListener(final CommentDialogManager manager, final Post post, final Comment comment, final PostShareType postType) {
		this.manager = manager;
		this.post = post;
		this.comment = comment;
		this.postType = postType;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Item 0 posts the comment again with the stored post and share type, and item 1 cancels
		// it. Any other index does neither, but the notification below is still cancelled.
		switch (which) {
		case 0:
			manager.actions.postComment(post, comment, postType);
			break;
		case 1:
			manager.actions.cancelComment(comment);
			break;
		}
		CommentPostManager.cancelNotification(comment);
	}
}
