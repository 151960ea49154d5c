/*
 * Dialog button listener that starts a contact sync on the friends settings fragment for any
 * button, without looking at which one.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class FriendsDialogActionListener
		implements android.content.DialogInterface.OnClickListener
{

	FriendsDialogActionListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		fragment.syncContacts();
	}

	final SettingsFriendsFragment fragment;
}
