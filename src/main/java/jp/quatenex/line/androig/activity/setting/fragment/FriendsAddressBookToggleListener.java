/*
 * Handles the address-book switch: it logs a click event, puts the switch back to its state before
 * the tap, and then hands the change to the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.EventCode;
import unnamed.EventTracker;

final class FriendsAddressBookToggleListener
		implements android.widget.CompoundButton.OnCheckedChangeListener
{

	FriendsAddressBookToggleListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		EventTracker.create(EventCode.SETTINGS_CLICK_ALLOW_ADDED_IN_ADDRESSBOOK_SETTINGS).send();
		// The switch is restored to !flag before onAllowOthersClicked runs.
		fragment.allowOthersButton.setChecked(!flag);
		fragment.onAllowOthersClicked();
	}

	final SettingsFriendsFragment fragment;
}
