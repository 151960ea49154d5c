/*
 * Closes the one-time key list activity when the expired-key dialog from showPaymentError is
 * cancelled, so the spent code is not left on screen.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class DialogCancelFinishListener implements DialogInterface.OnCancelListener
{
    final OneTimeKeyListActivity activity;
    
    DialogCancelFinishListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
