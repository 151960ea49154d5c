/*
 * Dialog button listener that records the add-me confirmation if it is not yet recorded, then
 * turns on search by phone in the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.AppSettings;

final class FriendsSyncPermissionClickListener
		implements android.content.DialogInterface.OnClickListener
{

	FriendsSyncPermissionClickListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The check keeps confirmAddMe from running again once the confirmation is stored.
		if (!AppSettings.isConfirmedAddMe())
			AppSettings.confirmAddMe();
		fragment.setSearchByPhone(true);
	}

	final SettingsFriendsFragment fragment;
}
