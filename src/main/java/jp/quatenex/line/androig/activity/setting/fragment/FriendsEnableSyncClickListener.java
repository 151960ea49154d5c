/*
 * Dialog button listener that runs the fragment's contact import with the flag set to true,
 * whichever button was pressed.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class FriendsEnableSyncClickListener
		implements android.content.DialogInterface.OnClickListener
{

	FriendsEnableSyncClickListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		fragment.importContacts(true);
	}

	final SettingsFriendsFragment fragment;
}
