/*
 * Positive button of the invalid-account-status error dialog. It passes the destination captured
 * at construction to checkMycodeAndPay, which opens my-code settings for that route and otherwise
 * reissues the key.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class RetryWithErrorClickListener implements DialogInterface.OnClickListener
{
    final String mycodeValue;
    final OneTimeKeyListActivity activity;
    
    RetryWithErrorClickListener(final OneTimeKeyListActivity activity, final String mycodeValue) {
        this.activity = activity;
        this.mycodeValue = mycodeValue;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.checkMycodeAndPay(this.mycodeValue);
    }
}
