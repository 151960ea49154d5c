/*
 * Clears the activity's alertDialog reference once the confirmation dialog is dismissed, so the
 * activity stops holding a closed dialog.
 */
package com.linecorp.linepay.activity.transfer;

import android.content.DialogInterface;

/**
 * Forgets the confirmation dialog once it is gone.
 */
final class TransferConfirmDismissListener implements DialogInterface.OnDismissListener
{
    final TransferActivity activity;

    TransferConfirmDismissListener(TransferActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        activity.alertDialog = null;
    }
}
