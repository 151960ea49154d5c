package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import unnamed.AppSettings;
import unnamed.NeloLogger;
import unnamed.ProgressListener;
import unnamed.SnsCancelException;
import unnamed.SyncCallback;
import unnamed.TException;

/**
 * Only a weak reference to the fragment is held, so a slow sync does not keep it alive.
 */
final class FriendsSyncProgressCallback
		implements SyncCallback, ProgressListener
{

	FriendsSyncProgressCallback(ProgressDialog progressdialog, SettingsFriendsFragment settingsfriendsfragment, boolean flag)
	{
		progressDialog = progressdialog;
		fragmentRef = new WeakReference<>(settingsfriendsfragment);
		showProgress = flag;
	}

	@Override
	public final void onComplete()
	{
		// The flag is true after an agreement dialog: the agreement to send the address book is
		// kept once it was sent (the sync itself stamps the synced time).
		if (showProgress)
			AppSettings.confirmSendContact();
		SettingsFriendsFragment settingsfriendsfragment = fragmentRef.get();
		// Results are posted to the fragment's handler; a collected fragment or finishing activity
		// drops them.
		if (settingsfriendsfragment != null && !settingsfriendsfragment.activity.isFinishing())
			settingsfriendsfragment.handler.post(new SyncSuccessRunnable(this, settingsfriendsfragment));
	}

	@Override
	public final void onProgress(float f)
	{
		// f is a 0..1 fraction, truncated to a percent: 0.25 gives 25 and 0.999 gives 99.
		progressDialog.setProgress((int)(100F * f));
	}

	@Override
	public final void onError(Throwable throwable)
	{
		if (throwable != null)
		{
			int i = progressDialog.getProgress();
			// TException and SnsCancelException are not logged. A null throwable skips
			// logging but is still posted.
			if (!(throwable instanceof TException) && !(throwable instanceof SnsCancelException))
				NeloLogger.logError(throwable, "sync error", (new StringBuilder("Sync Contacts Error at SettingsFriendsFragment.syncContacts. Progress=")).append(i).append(" Related Issue:LINAND-10901.").toString(), "SettingsFriendsFragment.syncContacts");
		}
		SettingsFriendsFragment settingsfriendsfragment = fragmentRef.get();
		if (settingsfriendsfragment != null && !settingsfriendsfragment.activity.isFinishing())
			settingsfriendsfragment.handler.post(new SyncFailureRunnable(this, settingsfriendsfragment, throwable));
	}

	final ProgressDialog progressDialog;
	private final Reference<SettingsFriendsFragment> fragmentRef;
	private final boolean showProgress;
}
