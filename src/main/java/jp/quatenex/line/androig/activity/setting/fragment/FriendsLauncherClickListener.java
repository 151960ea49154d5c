/*
 * Dialog button listener that starts the registration launcher activity through the fragment,
 * building its intent from the fragment's host activity; the button index is not read.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.LauncherActivity;

final class FriendsLauncherClickListener
		implements android.content.DialogInterface.OnClickListener
{

	FriendsLauncherClickListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		fragment.startActivity(LauncherActivity.createIntent(fragment.activity));
	}

	final SettingsFriendsFragment fragment;
}
