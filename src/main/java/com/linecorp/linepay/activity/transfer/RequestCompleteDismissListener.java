package com.linecorp.linepay.activity.transfer;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The request was sent: closing its message closes the screen with success.
 */
final class RequestCompleteDismissListener implements DialogInterface.OnDismissListener
{
    final TransferActivity activity;

    RequestCompleteDismissListener(TransferActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
