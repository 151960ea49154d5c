/*
 * Tracks the ID button tap, opens SettingsBaseFragmentActivity with extra_id set to 18, then
 * closes the profile dialog. The intent is built with dialog.context but started through
 * dialog.getContext().
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

final class SettingsClickListener implements View.OnClickListener
{
	SettingsClickListener(ProfileDialog dialog)
	{
		this.dialog = dialog;
	}

	final ProfileDialog dialog;

	@Override
	public final void onClick(View view)
	{
		dialog.popupTracker.track(GaEvent.POPUP_BUTTON_ID);

		Intent intent =
		        (new Intent(
		                 dialog.context,
		                 SettingsBaseFragmentActivity.class))
		        .putExtra("extra_id", 18);
		dialog.getContext().startActivity(intent);
		dialog.dismiss();
	}
}
