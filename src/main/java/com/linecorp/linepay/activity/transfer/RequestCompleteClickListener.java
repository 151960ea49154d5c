package com.linecorp.linepay.activity.transfer;

import android.content.DialogInterface;

import unnamed.LineAppBridge;

/**
 * After a request to one friend: opens the chat with that friend. Closing the dialog then
 * finishes the screen.
 */
final class RequestCompleteClickListener implements DialogInterface.OnClickListener
{
    final TransferActivity activity;

    RequestCompleteClickListener(TransferActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (activity.mids != null && activity.mids.length > 0)
        {
            activity.startActivity(LineAppBridge.createPayChatIntent(activity, activity.mids[0]));
        }
    }
}
