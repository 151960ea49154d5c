/*
 * Runs on the UI thread after the change-password call fails. It clears the input, hides progress,
 * returns the state to new-password input with its prompt and no guide text, and then shows the
 * error.
 */
package com.linecorp.linepay.activity.password;

final class ConfirmPasswordErrorRunnable
    implements Runnable
{
    final ConfirmPasswordRunnable task;
    final Throwable error;

    ConfirmPasswordErrorRunnable(ConfirmPasswordRunnable confirmpasswordrunnable, Throwable throwable)
    {
        task = confirmpasswordrunnable;
        error = throwable;
    }

    @Override
    public final void run()
    {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        task.activity.passwordState.state = PasswordInputState.NEW_PASSWORD_INPUT;
        task.activity.showMessage(0x7f070b19, false);
        task.activity.showGuide(null);
        task.activity.showError(error);
    }
}
