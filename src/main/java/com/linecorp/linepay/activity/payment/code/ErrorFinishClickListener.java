/*
 * Finishes the held one-time key list activity on a click of the dialog button it is set on;
 * neither the dialog nor the button index is read.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class ErrorFinishClickListener implements DialogInterface.OnClickListener
{
    final OneTimeKeyListActivity activity;
    
    ErrorFinishClickListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.finish();
    }
}
