/*
 * Worker task that encrypts the entered password and asks the payment service to validate it.
 * Afterwards it posts the success or error runnable to the UI thread.
 */
package com.linecorp.linepay.activity.password;

import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class SubmitNewPasswordRunnable
    implements Runnable
{
    final ResetPasswordActivity activity;

    SubmitNewPasswordRunnable(ResetPasswordActivity resetpasswordactivity)
    {
        activity = resetpasswordactivity;
    }

    @Override
    public final void run()
    {
        try
        {
            RSAEncryptedPassword rsaencryptedpassword = activity.passwordStep.encryptPassword(activity.passwordState.getPassword());
            // An exception from encryption or from validation goes to the same error runnable,
            // which then decides by error type how to respond.
            ServiceLocator.getPayment().validatePassword(rsaencryptedpassword);
            activity.runOnUiThread(new SubmitNewPasswordSuccessRunnable(this));
            return;
        }
        catch (Throwable throwable)
        {
            activity.runOnUiThread(new SubmitNewPasswordErrorRunnable(this, throwable));
            return;
        }
    }
}
