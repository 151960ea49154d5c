/*
 * Finishes the held one-time key list activity whenever the dialog it is attached to is cancelled;
 * the dialog argument itself is not read.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ErrorCancelFinishListener implements DialogInterface.OnCancelListener
{
    final OneTimeKeyListActivity activity;
    
    ErrorCancelFinishListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
