/*
 * Handles the agree button of the beacon terms dialog. It checks the switch, enables the beacon
 * settings, shows the Bluetooth-disabled dialog and reports the enabled state to the analytics
 * tracker.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.beacon.BeaconSettings;

import unnamed.AnalyticsTracker2;
import unnamed.BeaconEventBuilder;

final class BeaconPermissionClickListener implements View.OnClickListener
{
	private final Context context;
	private final BeaconSettings beaconSettings;
	private final CompoundButton checkBox;
	private final AnalyticsTracker2 callback;
	
	public BeaconPermissionClickListener(Context context, BeaconSettings beaconSettings, CompoundButton checkBox, AnalyticsTracker2 callback)
	{
		this.context = context;
		this.beaconSettings = beaconSettings;
		this.checkBox = checkBox;
		this.callback = callback;
	}

	@Override
	public void onClick(View v)
	{
		// This is the same switch that BeaconToggleListener left unchecked while the terms dialog
		// was open, so it becomes checked only after agreement.
		checkBox.setChecked(true);
		beaconSettings.setEnabled(true);
		SettingsPrivacyFragment.showBluetoothDisabledDialog(context);
		
		new BeaconEventBuilder()
		.enabled(true)
		.build()
		.sendTo(callback);
	}
}
