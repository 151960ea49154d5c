/*
 * Receives the outcome of a friends operation through the given handler. In both cases it first
 * hides the activity's progress indicator, then shows the error in a dialog on failure, or
 * refreshes the fragment's state and starts a contact import on success.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class FriendsSyncHandler extends WeakHandlerOperationCallback
{

	FriendsSyncHandler(SettingsFriendsFragment settingsfriendsfragment, Handler handler)
	{
		super(handler);
		fragment = settingsfriendsfragment;
	}

	@Override
	public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
	{
		// Nothing happens once the activity is finishing, so no dialog is shown over a closing
		// screen.
		if (!fragment.activity.isFinishing())
		{
			fragment.activity.progressHelper.hideProgress();
			ErrorDialogs.show(fragment.context, throwable, null);
		}
	}

	@Override
	public final void onSuccessPosted(AbstractReceiveOperation abstractreceiveoperation)
	{
		if (!fragment.activity.isFinishing())
		{
			fragment.activity.progressHelper.hideProgress();
			fragment.refreshState();
			// The import runs only after a successful operation, and after the refresh.
			fragment.importContacts(true);
		}
	}

	final SettingsFriendsFragment fragment;
}
