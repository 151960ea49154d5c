/*
 * Works like FriendsSyncHandler but without the contact import: it hides the activity's progress
 * indicator, then either shows the error in a dialog or refreshes the fragment's state.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class FriendsSyncResultHandler extends WeakHandlerOperationCallback
{

	FriendsSyncResultHandler(SettingsFriendsFragment settingsfriendsfragment, Handler handler)
	{
		super(handler);
		fragment = settingsfriendsfragment;
	}

	@Override
	public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
	{
		// Both paths return early while the activity is finishing, so no dialog or view update
		// reaches a closing screen.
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
		}
	}

	final SettingsFriendsFragment fragment;
}
