/*
 * Worker task that checks the current password during a reset. It loads cached settings if they
 * are missing, encrypts the entered password and sends it to handlePaymentText. The result is
 * posted to the UI thread as a success or error runnable.
 */
package com.linecorp.linepay.activity.password;

import unnamed.PaymentSettingsCacheUtil;
import unnamed.RSAEncryptedPassword;
import unnamed.ServiceLocator;

final class LoadResetPasswordRunnable
    implements Runnable
{
    final ResetPasswordActivity activity;

    LoadResetPasswordRunnable(ResetPasswordActivity resetpasswordactivity)
    {
        activity = resetpasswordactivity;
    }

    @Override
    public final void run()
    {
        try
        {
            // The settings are fetched only while lineCardInfo is null, so later runs reuse the
            // copy already loaded.
            if (activity.lineCardInfo == null)
            {
                activity.lineCardInfo = PaymentSettingsCacheUtil.loadCacheableSettings();
            }
            ResetPasswordActivity resetpasswordactivity = activity;
            RSAEncryptedPassword rsaencryptedpassword = resetpasswordactivity.passwordStep.encryptPassword(activity.passwordState.getPassword());
            // The encrypted password is kept in authInfo, and the change-password task later sends
            // it again along with the new one.
            resetpasswordactivity.authInfo = rsaencryptedpassword;
            ServiceLocator.getPayment().handlePaymentText(activity.authInfo, null);
            // The success runnable leads on to onCurrentPasswordVerified. Any throwable raised
            // above goes to the error runnable instead.
            activity.runOnUiThread(new ResetPasswordSuccessRunnable(this));
            return;
        }
        catch (Throwable throwable)
        {
            activity.runOnUiThread(new ResetPasswordErrorRunnable(this, throwable));
            return;
        }
    }
}
