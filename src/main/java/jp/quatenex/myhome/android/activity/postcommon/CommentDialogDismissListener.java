/*
 * When a failed comment's dialog closes, removes that dialog from the manager's map, keyed by the
 * comment's serial number, so dismissDialog no longer finds a closed dialog.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.DialogInterface;

import jp.quatenex.myhome.android.model2.Comment;

final class CommentDialogDismissListener implements DialogInterface.OnDismissListener {

	final CommentDialogManager	manager;
	final Comment			comment;

	CommentDialogDismissListener(final CommentDialogManager manager, final Comment comment) {
		this.manager = manager;
		this.comment = comment;
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		manager.dialogs.remove(comment.serialNumber);
	}
}
