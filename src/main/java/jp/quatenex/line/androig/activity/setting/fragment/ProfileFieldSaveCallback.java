/*
 * Handles the reply to saving one profile field. Success dismisses progress and closes the
 * activity. An error keeps the screen open and lets TalkProxyErrorHandler handle it first; after
 * that it shows either a dedicated alert for a rejected display name or a general error dialog.
 * All work is skipped once the activity is finishing.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.os.Handler;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.ProfileAttribute;
import unnamed.TalkProxyErrorHandler;
import unnamed.WeakHandlerOperationCallback;

final class ProfileFieldSaveCallback
				extends WeakHandlerOperationCallback
{
	/**
	 * Chooses the error message: only DISPLAY_NAME gets the illegal-argument alert.
	 */
	final ProfileAttribute fieldType;
	final SettingsProfileFieldFragment fragment;
	
	ProfileFieldSaveCallback(SettingsProfileFieldFragment parent, Handler handler, ProfileAttribute profileattr)
	{
		super(handler);
		fragment = parent;
		fieldType = profileattr;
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
			// A true result means the error was already handled, so no further dialog appears.
			if (!TalkProxyErrorHandler.handleTalkProxyErrorInActivity(fragment.activity, error))
			{
				if ((fieldType == ProfileAttribute.DISPLAY_NAME) && (SettingsProfileFieldFragment.isIllegalArgument(error)))
				{
					DialogUtils.showAlert(fragment.context, null, fragment.getString(2131166529), null);
					// Returning here keeps the general error dialog from also appearing.
					return;
				}
				ErrorDialogs.show(fragment.context, error, null);
			}
		}
	}
}
