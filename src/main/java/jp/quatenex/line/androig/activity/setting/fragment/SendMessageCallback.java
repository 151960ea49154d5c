/*
 * Handles the result of an operation run for the block settings fragment, on the fragment's
 * handler. Both outcomes dismiss the fragment's progress dialog; an error shows an error dialog,
 * and success shows the given message as a short toast.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.Toast;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AbstractReceiveOperation;
import unnamed.StringUtils;
import unnamed.WeakHandlerOperationCallback;

final class SendMessageCallback extends WeakHandlerOperationCallback
{
    final SettingsBlockFragment fragment;
    final String message;

    public SendMessageCallback(SettingsBlockFragment settingsblockfragment, String s)
    {
        super(settingsblockfragment.handler);
        fragment = settingsblockfragment;
        message = s;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
    {
        // Nothing runs while the activity is finishing, including the progress dismissal.
        if (!fragment.activity.isFinishing())
        {
            fragment.dismissProgressDialog();
            ErrorDialogs.show(fragment.activity, throwable, null);
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation abstractreceiveoperation)
    {
        if (!fragment.activity.isFinishing())
        {
            fragment.dismissProgressDialog();
            // A null or empty message skips the toast.
            if (StringUtils.isNotEmpty(message))
            {
                Toast.makeText(fragment.context, message, 0).show();
            }
            // The list is refreshed only on success, after the progress dialog is dismissed.
            fragment.refreshBlockedList();
        }
    }
}
