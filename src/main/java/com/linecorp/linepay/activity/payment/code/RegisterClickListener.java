/*
 * Dialog button handler that reissues the key through reloadAfterRegistration, so the password
 * check runs before the list activity reloads; the button index is ignored.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.DialogInterface;

final class RegisterClickListener implements DialogInterface.OnClickListener
{
    final OneTimeKeyListActivity activity;
    
    RegisterClickListener(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.reloadAfterRegistration();
    }
}
