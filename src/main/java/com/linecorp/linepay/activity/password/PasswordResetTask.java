/*
 * Background job for LockPasswordActivity that encrypts the entered digits and calls
 * resumeWithPassword. It then posts PasswordResetDone, or PasswordResetError for any Throwable, to
 * the UI thread.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class PasswordResetTask
    implements Runnable
{
    final LockPasswordActivity activity;

    PasswordResetTask(final LockPasswordActivity lockpasswordactivity)
    {
        activity = lockpasswordactivity;
    }

    @Override
    public final void run()
    {
        try
        {
            RSAEncryptedPassword rsaencryptedpassword = activity.passwordStep.encryptPassword(activity.passwordState.asString());
            // If encryption throws, this call is never made.
            ServiceLocator.getPayment().resumeWithPassword(rsaencryptedpassword);
            activity.runOnUiThread(new PasswordResetDone(this));
        }
        catch(Throwable throwable)
        {
            activity.runOnUiThread(new PasswordResetError(this, throwable));
        }
    }
}
