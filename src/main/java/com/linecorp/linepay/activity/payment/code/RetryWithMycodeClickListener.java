/*
 * Positive button of the general payment error dialog. It hands the stored destination, which may
 * be null or empty, to checkMycodeAndPay, which opens settings for the my-code payment-method
 * route and otherwise reissues the key.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class RetryWithMycodeClickListener implements DialogInterface.OnClickListener
{
    final String mycodeValue;
    final OneTimeKeyListActivity activity;
    
    RetryWithMycodeClickListener(final OneTimeKeyListActivity activity, final String mycodeValue) {
        this.activity = activity;
        this.mycodeValue = mycodeValue;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.checkMycodeAndPay(this.mycodeValue);
    }
}
