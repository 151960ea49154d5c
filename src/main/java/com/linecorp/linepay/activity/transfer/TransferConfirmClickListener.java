package com.linecorp.linepay.activity.transfer;

import android.content.DialogInterface;

/**
 * The user confirmed the transfer target and amount: the payment starts.
 */
final class TransferConfirmClickListener implements DialogInterface.OnClickListener
{
    final TransferActivity activity;

    TransferConfirmClickListener(TransferActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.startTransferConfirm();
    }
}
