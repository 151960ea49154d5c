/*
 * Runs on the fragment's handler after a completed contact sync: it dismisses the progress dialog
 * and refreshes the fragment's state, unless the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

final class SyncSuccessRunnable
		implements Runnable
{

	SyncSuccessRunnable(FriendsSyncProgressCallback friendssyncprogresscallback, SettingsFriendsFragment settingsfriendsfragment)
	{
		callback = friendssyncprogresscallback;
		fragment = settingsfriendsfragment;
	}

	@Override
	public final void run()
	{
		if (!fragment.activity.isFinishing())
		{
			// A failure to dismiss is ignored, so the state refresh still runs.
			try
			{
				callback.progressDialog.dismiss();
			}
			catch (IllegalArgumentException illegalargumentexception) { }
			fragment.refreshState();
		}
	}

	final FriendsSyncProgressCallback callback;
	final SettingsFriendsFragment fragment;
}
