/*
 * Turns the password keyboard fragment back on. The refresh runnable posts it to run 100 ms after
 * the entered password has been handed on.
 */
package com.linecorp.linepay.activity.password;

final class EnablePasswordInputRunnable
    implements Runnable
{
    final PasswordFieldRefreshRunnable owner;

    EnablePasswordInputRunnable(PasswordFieldRefreshRunnable passwordfieldrefreshrunnable)
    {
        owner = passwordfieldrefreshrunnable;
    }

    @Override
    public final void run()
    {
        owner.activity.keyboardFragment.setEnabled(true);
    }
}
