/*
 * Handles a press on a comment dialog button by asking the manager's shared CommentPostManager to
 * cancel the comment captured when the listener was built.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model2.Comment;

final class CommentDeleteClickListener implements DialogInterface.OnClickListener {

	final CommentDialogManager	manager;
	final Comment			comment;

	CommentDeleteClickListener(final CommentDialogManager manager, final Comment comment) {
		this.manager = manager;
		this.comment = comment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		manager.actions.cancelComment(comment);
	}
}
