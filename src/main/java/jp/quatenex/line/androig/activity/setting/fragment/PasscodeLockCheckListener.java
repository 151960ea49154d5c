/*
 * Listener for the passcode-lock switch. Every change is logged; turning it on starts the passcode
 * screen for a result, and turning it off clears the stored passcode and refreshes the fragment's
 * passcode display.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.EventTracker;
import unnamed.EventCode;
import unnamed.PassCodeManager;

final class PasscodeLockCheckListener
	implements CompoundButton.OnCheckedChangeListener
{
	final SettingsPrivacyFragment fragment;
	
	PasscodeLockCheckListener(SettingsPrivacyFragment fragmentown)
	{
		fragment = fragmentown;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		EventTracker.createEvent(EventCode.SETTINGS_CLICK_PASSCODE_LOCK_IN_PRIVACY_SETTINGS).send();
		if (isChecked)
		{
			// The result returns to the fragment under request code 2, and the early return keeps
			// the passcode from being cleared below.
			fragment.startActivityForResult(fragment.createPasscodeIntent(10), 2);
			return;
		}
		PassCodeManager.clearPassCode();
		fragment.refreshPasscodeState();
	}
}
