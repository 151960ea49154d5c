/*
 * Background job that encrypts the digits entered in LockPasswordActivity and sends them with
 * handlePaymentText. It then passes success, or any Throwable, to a runnable on the UI thread.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class LockPasswordTask
    implements Runnable
{
    final LockPasswordActivity activity;

    LockPasswordTask(final LockPasswordActivity lockpasswordactivity)
    {
        activity = lockpasswordactivity;
    }

    @Override
    public final void run()
    {
        try
        {
            RSAEncryptedPassword rsaencryptedpassword = activity.passwordStep.encryptPassword(activity.passwordState.asString());
            ServiceLocator.getPayment().handlePaymentText(rsaencryptedpassword, null);
            // Reached only if both encryption and the service call return normally; the same
            // ciphertext goes on to the result intent.
            activity.runOnUiThread(new LockPasswordSuccess(this, rsaencryptedpassword));
        }
        catch(Throwable throwable)
        {
            activity.runOnUiThread(new LockPasswordError(this, throwable));
        }
    }
}
