/*
 * Positive-button step of the confirmation flow. It shows the blocking progress dialog before
 * starting the session, so ProgressRequestCallback can dismiss it when the call completes. The
 * callback runs on the activity's handler.
 */
package com.linecorp.linepay.util;

import android.content.DialogInterface;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.SessionSetupHelper;

final class ShowProgressDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final PayBaseFragmentActivity activity;

    ShowProgressDialogListener(PayBaseFragmentActivity paybasefragmentactivity)
    {
        activity = paybasefragmentactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        SessionSetupHelper.startSession(null, new ProgressRequestCallback(this, activity.handler));
    }
}
