package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.beacon.BeaconSettings;

import unnamed.AnalyticsTracker2;

/**
 * Turns the use of beacons on or off; turning it on with Bluetooth off asks to switch Bluetooth
 * on.
 */
final class BeaconCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final Context context;
    final BeaconSettings beaconSettings;
    final AnalyticsTracker2 tracker;

    BeaconCheckedListener(Context context, BeaconSettings beaconSettings, AnalyticsTracker2 tracker)
    {
        this.context = context;
        this.beaconSettings = beaconSettings;
        this.tracker = tracker;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        beaconSettings.setEnabled(checked);
        tracker.track(checked ? "settings_privacy_beacon_on" : "settings_privacy_beacon_off");
        if (checked) {
            SettingsPrivacyFragment.showBluetoothDisabledDialog(context);
        }
    }
}
