/*
 * Runs on the fragment's handler after a failed contact sync: it dismisses the sync progress
 * dialog, refreshes the fragment's state, and shows the error unless it is a cancellation.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.SnsCancelException;

final class SyncFailureRunnable
		implements Runnable
{

	SyncFailureRunnable(FriendsSyncProgressCallback friendssyncprogresscallback, SettingsFriendsFragment settingsfriendsfragment, Throwable throwable)
	{
		callback = friendssyncprogresscallback;
		fragment = settingsfriendsfragment;
		error = throwable;
	}

	@Override
	public final void run()
	{
		if (!fragment.activity.isFinishing())
		{
			try
			{
				// An IllegalArgumentException from dismiss is ignored, so the refresh still runs
				// when the dialog's window is gone.
				callback.progressDialog.dismiss();
			}
			catch (IllegalArgumentException illegalargumentexception) { }
			fragment.refreshState();
			// SnsCancelException gets no dialog; a null error is not an instance of it, so a null
			// error still reaches ErrorDialogs.show.
			if (!(error instanceof SnsCancelException))
				ErrorDialogs.show(fragment.activity, error, null);
		}
	}

	final FriendsSyncProgressCallback callback;
	final Throwable error;
	final SettingsFriendsFragment fragment;
}
