/*
 * Shows the receive-friend-requests button only while the watched switch is off.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

final class PrivacyVisibilityListener
	implements CompoundButton.OnCheckedChangeListener
{
	final SettingsPrivacyFragment fragment;
	
	PrivacyVisibilityListener(SettingsPrivacyFragment parent)
	{
		fragment = parent;
	}
	
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// The button may be absent, in which case nothing changes.
		if (fragment.receiveFriendRequestsButton != null)
		{
			// 8 is View.GONE and 0 is View.VISIBLE, so a checked switch hides the button.
			int v = 8;
			if (!isChecked)
			{
				v = 0;
			}
			fragment.receiveFriendRequestsButton.setVisibility(v);
		}
	}
}
