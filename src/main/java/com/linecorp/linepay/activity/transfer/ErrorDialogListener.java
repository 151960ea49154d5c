package com.linecorp.linepay.activity.transfer;

import android.content.DialogInterface;

import unnamed.PayFlowState;

/**
 * Closes the error dialog of the transfer screen. Without session data (the settings never
 * loaded) there is nothing to show, so the screen closes too.
 */
final class ErrorDialogListener implements DialogInterface.OnClickListener
{
    final TransferActivity activity;
    final Throwable error;

    ErrorDialogListener(TransferActivity activity, Throwable error)
    {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        if (PayFlowState.getInstance().getSessionData() == null && !activity.isFinishing())
        {
            activity.finish();
        }
    }
}
