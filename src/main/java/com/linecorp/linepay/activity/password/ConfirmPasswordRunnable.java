/*
 * Worker task that encrypts the password held in passwordState using passwordStep. It sends the
 * result to changePassword together with the activity's stored authInfo and authToken, then posts
 * the success or error runnable to the UI thread.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class ConfirmPasswordRunnable
    implements Runnable
{
    final ResetPasswordActivity activity;

    ConfirmPasswordRunnable(ResetPasswordActivity resetpasswordactivity)
    {
        activity = resetpasswordactivity;
    }

    @Override
    public final void run()
    {
        try
        {
            RSAEncryptedPassword rsaencryptedpassword = activity.passwordStep.encryptPassword(activity.passwordState.getPassword());
            // authInfo must already hold the value stored by the reset-password load task. A
            // throwable from encryption or from this call both go to the error runnable.
            ServiceLocator.getPayment().changePassword(activity.authInfo, rsaencryptedpassword, activity.authToken);
            activity.runOnUiThread(new ConfirmPasswordSuccessRunnable(this));
            return;
        }
        catch (Throwable throwable)
        {
            activity.runOnUiThread(new ConfirmPasswordErrorRunnable(this, throwable));
            return;
        }
    }
}
