/*
 * Runs on the UI thread after the new password is accepted. It clears the input and progress, then
 * moves to NEW_PASSWORD_INPUT with the same prompt and cleared guide that a failed change uses.
 */
package com.linecorp.linepay.activity.password;

final class SubmitNewPasswordSuccessRunnable
    implements Runnable
{
    final SubmitNewPasswordRunnable task;

    SubmitNewPasswordSuccessRunnable(SubmitNewPasswordRunnable submitnewpasswordrunnable)
    {
        task = submitnewpasswordrunnable;
    }

    @Override
    public final void run()
    {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        task.activity.passwordState.state = PasswordInputState.NEW_PASSWORD_INPUT;
        task.activity.showMessage(0x7f070b19, false);
        task.activity.showGuide(null);
    }
}
