/*
 * Finishes the activity when the invalid-account-status payment error dialog is cancelled, so
 * leaving that dialog also leaves the key screen.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class RetryCancelFinishListener implements DialogInterface.OnCancelListener
{
    final OneTimeKeyListActivity activity;
    
    RetryCancelFinishListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
