/*
 * Handles the reply to a privacy request posted through a handler. Success and error both dismiss
 * the progress dialog and reload the allow-search-by-ID state, so the switch shows the stored
 * value either way. Errors also show a dialog, and nothing runs once the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class PrivacyRequestCallback
				extends WeakHandlerOperationCallback
{
	final SettingsPrivacyFragment fragment;
	
	PrivacyRequestCallback(SettingsPrivacyFragment parent, Handler handler)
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
			fragment.refreshAllowSearchById();
		}
	}
	
	@Override
	public final void onErrorPosted(AbstractReceiveOperation operation, Throwable error)
	{
		if (!fragment.activity.isFinishing())
		{
			fragment.activity.progressDialog.dismissProgress();
			fragment.refreshAllowSearchById();
			// Shown last, after the switch has been refreshed behind it.
			ErrorDialogs.show(fragment.activity, error, null);
		}
	}
}
