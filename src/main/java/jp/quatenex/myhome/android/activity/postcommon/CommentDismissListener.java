/*
 * Drops a comment's dialog from the manager's map once that dialog is dismissed; it is attached to
 * the in-progress confirm dialog.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model2.Comment;

final class CommentDismissListener implements DialogInterface.OnDismissListener {

	final CommentDialogManager	manager;
	final Comment			comment;

	CommentDismissListener(final CommentDialogManager manager, final Comment comment) {
		this.manager = manager;
		this.comment = comment;
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		manager.dialogs.remove(comment.serialNumber);
	}
}
