/*
 * Switches the status message between single-line and expanded display, and tracks which direction
 * the switch went.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

final class StatusToggleClickListener implements View.OnClickListener
{
	StatusToggleClickListener(ProfileDialog dialog)
	{
		this.dialog = dialog;
	}

	final ProfileDialog dialog;

	@Override
	public final void onClick(View view)
	{
		// The event is chosen before toggling: a status shown on a single line means this tap
		// opens it, and any other state means it closes.
		dialog.popupTracker
		        .track((dialog.view.userView.isSingleLineStatus() ? GaEvent.POPUP_BUTTON_OPENSTATUSMESSAGE
		                : GaEvent.POPUP_BUTTON_CLOSESTATUSMESSAGE));
		dialog.view.toggleStatus();
	}
}
