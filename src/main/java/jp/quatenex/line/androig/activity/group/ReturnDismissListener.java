/*
 * Button listener for the invitation-canceled notice that closes the GroupJoinDialog held by
 * GroupJoinHandler, ignoring an IllegalArgumentException from dismiss.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

final class ReturnDismissListener implements DialogInterface.OnClickListener {

	final GroupJoinHandler handler;

	ReturnDismissListener(GroupJoinHandler groupJoinHandler) {
		this.handler = groupJoinHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		GroupJoinDialog groupJoinDialog = handler.dialog;
		try {
			groupJoinDialog.dismiss();
		} catch (final IllegalArgumentException e) {
			// do nothing.
		}
	}
}
