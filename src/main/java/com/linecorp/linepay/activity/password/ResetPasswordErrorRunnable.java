/*
 * Runs on the UI thread after the current-password check fails. It clears the input and hides
 * progress. Password errors are then shown inline in error state, and other errors go to the
 * general showError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

final class ResetPasswordErrorRunnable
    implements Runnable
{
    final LoadResetPasswordRunnable task;
    final Throwable error;

    ResetPasswordErrorRunnable(LoadResetPasswordRunnable loadresetpasswordrunnable, Throwable throwable)
    {
        task = loadresetpasswordrunnable;
        error = throwable;
    }

    @Override
    public final void run()
    {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        // Only errors that PayErrorHelper classes as password errors stay on the screen as a
        // message. Anything else goes to showError, and the error state is left untouched.
        if (PayErrorHelper.isPasswordError(error))
        {
            task.activity.showMessage(ErrorMessageUtil.getMessage(task.activity, error), false);
            task.activity.setErrorState(true);
            return;
        } else
        {
            task.activity.showError(error);
            return;
        }
    }
}
