package com.linecorp.linepay.activity.transfer;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Confirms asking for the transfer again: the positive button re-sends the request to the mids
 * (all members when mids is null).
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
    final TransferDetailActivity activity;
    final String requestId;
    final ArrayList<String> mids;
    final String name;

    ConfirmDialogListener(TransferDetailActivity activity, String requestId, ArrayList<String> mids, String name)
    {
        this.activity = activity;
        this.requestId = requestId;
        this.mids = mids;
        this.name = name;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (which == DialogInterface.BUTTON_POSITIVE)
        {
            activity.requestAgain(requestId, mids);
        }
    }
}
