/*
 * Finishes the activity when the general payment-error dialog in showPaymentError is cancelled, so
 * backing out of that dialog leaves the key screen too.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ListCancelFinishListener implements DialogInterface.OnCancelListener
{
    final OneTimeKeyListActivity activity;
    
    ListCancelFinishListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
