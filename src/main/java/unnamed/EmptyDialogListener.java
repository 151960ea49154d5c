/*
 * Dialog click handler with an empty body, so a click through it starts no call action at all.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener {
	final /* synthetic */ FreeCallController call;

	EmptyDialogListener(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}
}
