/*
 * Shows a dialog for one comment, chosen by the comment's state, and tracks each shown dialog by
 * the comment's serial number. An in-progress comment gets a confirm dialog whose positive button
 * cancels it. A failed comment gets a two-item list handled by CommentFailureClickListener.
 * Dismiss listeners remove entries from the shared map, and dismissDialog lets other code close a
 * comment's dialog by serial.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.app.Dialog;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AlertDialogBuilder;

/**
 * 댓글마다 다이얼로그를 따로 관리함.
 */
public final class CommentDialogManager {

	final CommentPostManager	actions;
	/**
	 * Keyed by Comment.serialNumber. Putting a second dialog for the same serial replaces the
	 * stored entry without dismissing the earlier dialog.
	 */
	final ConcurrentHashMap<Integer, Dialog> dialogs = new ConcurrentHashMap<Integer, Dialog>();

	protected CommentDialogManager(final CommentPostManager actions) {
		this.actions = actions;
	}

	public final void showCommentMenu(final Context context, final Post post, final Comment comment, final PostShareType postShareType) {
		Dialog dialog = null;

		switch (comment.getState()) {
		case IN_PROGRESS:
			dialog = new AlertDialogBuilder(context)
					.setMessage(2131169290)
					.setPositiveButton(
							2131167606,
							new CommentDeleteClickListener(this, comment))
					.setNegativeButton(
							2131167448,
							null)
					.setCancelable(true)
					.setOnDismissListener(new CommentDismissListener(this, comment))
					.show();
			break;
		case FAILED:
			dialog = new AlertDialogBuilder(context)
					.setItems(new CharSequence[] {
							context.getString(2131167534),
							context.getString(2131167312)
					}, new CommentFailureClickListener(this, post, comment, postShareType))
					.setCancelable(true)
					.setOnDismissListener(new CommentDialogDismissListener(this, comment)).show();
			break;
		// Any other state shows no dialog, so nothing is stored in the map.
		default:
			break;
		}
		if (dialog != null) {
			dialogs.put(comment.serialNumber, dialog);
		}
	}

	/**
	 * Removes the entry before dismissing, so the dismiss listener's own remove then finds
	 * nothing. Returns true only when a dialog was stored and dismiss did not throw; an unknown
	 * serial or a throwing dismiss gives false.
	 */
	public final boolean dismissDialog(final int serial) {
		final Dialog dialog = dialogs.remove(serial);
		if (dialog != null) {
			try {
				dialog.dismiss();
				return true;
			} catch (Exception ignored) {
			}
		}
		return false;
	}
}
