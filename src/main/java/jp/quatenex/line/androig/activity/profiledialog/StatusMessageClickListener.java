/*
 * Tracks the status message tap, opens SettingsProfileStatusMessageActivity through its
 * createIntent factory, then closes the profile dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsProfileStatusMessageActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

final class StatusMessageClickListener implements View.OnClickListener
{
	StatusMessageClickListener(ProfileDialog dialog)
	{
		this.dialog = dialog;
	}

	final ProfileDialog dialog;

	@Override
	public final void onClick(View view)
	{
		// The tap is tracked before the launch, so it is recorded even if startActivity throws.
		dialog.popupTracker.track(GaEvent.POPUP_BUTTON_STATUSMESSAGE);
		dialog.getContext().startActivity(
		    SettingsProfileStatusMessageActivity.createIntent(dialog
		            .getContext()));
		dialog.dismiss();
	}
}
