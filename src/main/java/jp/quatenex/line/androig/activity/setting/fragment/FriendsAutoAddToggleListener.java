/*
 * Handles the auto-add switch: it puts the switch back to its prior state and calls the fragment's
 * add-friends action, throttled by a deadline kept in the fragment's syncTime.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

final class FriendsAutoAddToggleListener
		implements android.widget.CompoundButton.OnCheckedChangeListener
{

	FriendsAutoAddToggleListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		fragment.addFriendsButton.setChecked(!flag);
		long l = System.currentTimeMillis();
		// send at most once per 5 seconds, or when the clock was moved back
		if (l > fragment.syncTime || fragment.syncTime - 5000L > l)
		{
			// Example: a tap at 10000 ms sets syncTime to 15000; a tap at 12000 is ignored, while
			// a tap at 9000 passes because 15000 - 5000 > 9000.
			fragment.syncTime = 5000L + l;
			fragment.onAddFriendsClicked();
		}
	}

	final SettingsFriendsFragment fragment;
}
