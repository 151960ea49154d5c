/*
 * Confirm-dialog button from AuthResultCallback. It suppresses the next lock and opens the reset
 * password screen under request code 100, adding no extra_auth_token, unlike the other path.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

final class RetryAuthClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final AuthResultCallback callback;

    RetryAuthClickListener(final AuthResultCallback authresultcallback)
    {
        callback = authresultcallback;
    }

    @Override
    public final void onClick(final DialogInterface dialoginterface, final int i)
    {
        PasswordLockManager.INSTANCE.suppressNextLock();
        callback.activity.startActivityForResult(IntentFactory.createResetPasswordIntent(callback.activity), 100);
    }
}
