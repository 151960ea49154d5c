/*
 * Finishes the one-time key list activity when the positive button of the expired-key alert in
 * showPaymentError is pressed; the button index is ignored.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class DialogFinishClickListener implements DialogInterface.OnClickListener
{
    final OneTimeKeyListActivity activity;
    
    DialogFinishClickListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.finish();
    }
}
