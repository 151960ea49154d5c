/*
 * Hands the entered password to onPasswordComplete, then posts the keyboard re-enable to the
 * activity's handler 100 ms later.
 */
package com.linecorp.linepay.activity.password;

final class PasswordFieldRefreshRunnable
    implements Runnable
{
    final PayBasePasswordActivity activity;

    PasswordFieldRefreshRunnable(PayBasePasswordActivity paybasepasswordactivity)
    {
        activity = paybasepasswordactivity;
    }

    @Override
    public final void run()
    {
        activity.onPasswordComplete(activity.passwordInput.getPassword());
        activity.handler.postDelayed(new EnablePasswordInputRunnable(this), 100L);
    }
}
