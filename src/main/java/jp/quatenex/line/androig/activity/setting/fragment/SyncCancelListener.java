package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.ContactSyncController;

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
		// Dismissing first closes the dialog even if the sync calls throw; cancel runs before
		// reset.
		dialog.dismiss();
		ContactSyncController.cancelSync();
		ContactSyncController.resetSync();
	}

	final SettingsFriendsFragment fragment;
}
