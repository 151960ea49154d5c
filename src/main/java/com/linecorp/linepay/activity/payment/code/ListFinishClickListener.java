/*
 * Finishes the activity when the negative button of the general payment-error dialog is pressed,
 * the choice that declines a retry.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ListFinishClickListener implements DialogInterface.OnClickListener
{
    final OneTimeKeyListActivity activity;
    
    ListFinishClickListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.finish();
    }
}
