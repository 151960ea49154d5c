/*
 * Posted to the UI thread by DeleteAccountCallback.onError; it closes the progress dialog and
 * shows the deletion error.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class DeleteAccountErrorRunnable
    implements Runnable
{
    final DeleteAccountCallback callback;
    final Throwable error;

    DeleteAccountErrorRunnable(DeleteAccountCallback deleteaccountcallback, Throwable throwable)
    {
        callback = deleteaccountcallback;
        error = throwable;
    }

    @Override
    public final void run()
    {
        // An IllegalArgumentException from dismiss is swallowed so the error dialog is still
        // shown.
        try
        {
            callback.progressDialog.dismiss();
        }
        catch (IllegalArgumentException illegalargumentexception) { }
        ErrorDialogs.show(callback.fragment.context, error, null);
    }
}
