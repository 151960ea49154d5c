package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.BuddySyncManager;

final class SyncCancelListener
		implements android.content.DialogInterface.OnCancelListener
{

	SyncCancelListener(SettingsFriendsFragment pFragment)
	{
		fragment = pFragment;
	}

	@Override
	public final void onCancel(DialogInterface dialog)
	{
		// Dismissing first closes the dialog even if the cancel call throws.
		dialog.dismiss();
		// Cancelling ends the running session; the manager clears it when its task finishes.
		BuddySyncManager.getInstance().cancelSync();
	}

	final SettingsFriendsFragment fragment;
}
