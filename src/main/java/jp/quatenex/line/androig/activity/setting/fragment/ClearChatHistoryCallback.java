/*
 * Receives the outcome of the remove-all-messages request started by
 * ClearChatHistoryConfirmListener and closes the progress dialog that listener opened. An error
 * also shows an error dialog; success shows nothing more.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.os.Handler;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.AbstractReceiveOperation;
import unnamed.WeakHandlerOperationCallback;

final class ClearChatHistoryCallback extends WeakHandlerOperationCallback
{
    final ClearChatHistoryConfirmListener confirmListener;
    final ProgressDialog progressDialog;

    ClearChatHistoryCallback(ClearChatHistoryConfirmListener clearchathistoryconfirmlistener, Handler handler, ProgressDialog progressdialog)
    {
        super(handler);
        confirmListener = clearchathistoryconfirmlistener;
        progressDialog = progressdialog;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation abstractreceiveoperation, Throwable throwable)
    {
        // Both callbacks skip all UI work once the activity is finishing, so no error dialog is
        // opened for a screen that is going away.
        if (!confirmListener.fragment.activity.isFinishing())
        {
            progressDialog.dismiss();
            ErrorDialogs.show(confirmListener.fragment.context, throwable, null);
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation abstractreceiveoperation)
    {
        if (!confirmListener.fragment.activity.isFinishing())
        {
            progressDialog.dismiss();
        }
    }
}
