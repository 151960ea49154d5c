/*
 * Result callback for a hidden-friend request, built on the fragment's handler. In both cases it
 * dismisses the fragment's progress dialog, then shows an error dialog on failure, or an optional
 * toast followed by a getEventBus call on success.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.Toast;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AbstractReceiveOperation;
import unnamed.StringUtils;
import unnamed.WeakHandlerOperationCallback;

final class HiddenFriendRequestHandler extends WeakHandlerOperationCallback
{

	public HiddenFriendRequestHandler(SettingsHiddenFriendFragment settingshiddenfriendfragment, String s)
	{
		super(settingshiddenfriendfragment.handler);
		fragment = settingshiddenfriendfragment;
		message = s;
	}

	@Override
	public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
	{
		// Both paths return early while the activity is finishing.
		if (!fragment.activity.isFinishing())
		{
			fragment.dismissProgressDialog();
			ErrorDialogs.show(fragment.context, throwable, null);
		}
	}

	@Override
	public final void onSuccessPosted(AbstractReceiveOperation abstractreceiveoperation)
	{
		if (!fragment.activity.isFinishing())
		{
			fragment.dismissProgressDialog();
			// The toast appears only for a non-empty message, so a caller passes null or an empty
			// string to stay silent.
			if (StringUtils.isNotEmpty(message))
				Toast.makeText(fragment.context, message, 0).show();
			fragment.getEventBus();
		}
	}

	final String message;
	final SettingsHiddenFriendFragment fragment;
}
