/*
 * Handles the reply to a profile ID request posted through a handler. Success dismisses progress
 * and closes the activity. An error dismisses progress, leaves edit mode and shows the activity's
 * dialog 103. Nothing runs once the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class ProfileIdRequestCallback
				extends WeakHandlerOperationCallback
{
	final SettingsProfileIDFragment fragment;
	
	ProfileIdRequestCallback(SettingsProfileIDFragment parent, Handler handler)
	{
		super(handler);
		fragment = parent;
	}
	
	@Override
	public final void onSuccessPosted(AbstractReceiveOperation operation)
	{
		if (!fragment.activity.isFinishing())
		{
			fragment.activity.progressDialog.dismissProgress();
			fragment.activity.finish();
		}
	}
	
	@Override
	public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
	{
		if (!fragment.activity.isFinishing())
		{
			fragment.activity.progressDialog.dismissProgress();
			fragment.setEditMode(false);
			fragment.activity.showDialog(103);
		}
	}
}
