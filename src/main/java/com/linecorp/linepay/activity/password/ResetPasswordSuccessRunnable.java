/*
 * Runs on the UI thread after the current password is accepted. It snapshots the entered state,
 * clears the input and progress, and moves on through onCurrentPasswordVerified.
 */
package com.linecorp.linepay.activity.password;

final class ResetPasswordSuccessRunnable
    implements Runnable
{
    final LoadResetPasswordRunnable task;

    ResetPasswordSuccessRunnable(LoadResetPasswordRunnable loadresetpasswordrunnable)
    {
        task = loadresetpasswordrunnable;
    }

    @Override
    public final void run()
    {
        try
        {
            // The copy is taken before the input is reset. If cloning is not supported, the old
            // validator stays in place and the flow still continues.
            task.activity.passwordValidator = task.activity.passwordState.copy();
        }
        catch (CloneNotSupportedException exception) { }
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        task.activity.onCurrentPasswordVerified();
    }
}
