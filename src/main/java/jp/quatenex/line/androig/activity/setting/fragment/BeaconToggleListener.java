/*
 * Reacts to the beacon switch. Turning it off disables the beacon settings at once and logs the
 * change, while turning it on is held back until the user accepts a terms dialog. The agree action
 * goes to BeaconPermissionClickListener, which gets the same context, settings, switch and
 * tracker.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.beacon.BeaconSettings;

import unnamed.AnalyticsTracker2;
import unnamed.BeaconTermsDialogBuilder;
import unnamed.BeaconEventBuilder;

final class BeaconToggleListener implements CompoundButton.OnCheckedChangeListener
{
	private final Context context;
	private final BeaconSettings beaconSettings;
	private final AnalyticsTracker2 callback;
	
	public BeaconToggleListener(Context context, BeaconSettings beaconSettings, AnalyticsTracker2 callback)
	{
		this.context = context;
		this.beaconSettings = beaconSettings;
		this.callback = callback;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean enable)
	{
		// Disabling needs no consent, so the setting and the analytics event are applied
		// immediately.
		if (enable == false)
		{
			beaconSettings.setEnabled(false);
			
			new BeaconEventBuilder()
				.enabled(false)
				.build()
				.sendTo(callback);
		}
		else
		{
			// Stays off until the user agrees in the dialog
			buttonView.setChecked(false);
			
			// Enabling and its analytics event happen only in the agree listener; if agree is
			// never pressed, the switch stays off.
			new BeaconTermsDialogBuilder(context)
				.setOnAgreeClickListener(new BeaconPermissionClickListener(context, beaconSettings, buttonView, callback))
				.show();
		}
	}
}
