/*
 * Handles the reply to a profile save posted through a handler. Success dismisses progress and
 * closes the activity. An error dismisses progress and shows a general error dialog while the
 * screen stays open. Nothing runs once the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class ProfileSaveCallback
				extends WeakHandlerOperationCallback
{
	final SettingsProfileFieldFragment fragment;
	
	ProfileSaveCallback(SettingsProfileFieldFragment parent, Handler handler)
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
			ErrorDialogs.show(fragment.context, error, null);
		}
	}
}
