/*
 * Handles a failed transaction send on the UI thread. It resets input, progress and state, then
 * shows a password error inline with the error state set, or any other error through showError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

final class PasswordRegisterError implements Runnable {
    final PasswordRegisterTask task;
    final Throwable error;

    PasswordRegisterError(PasswordRegisterTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    public final void run() {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        task.activity.resetState();
        if (PayErrorHelper.isPasswordError(error)) {
            task.activity.showMessage(ErrorMessageUtil.getErrorMessage(task.activity, error), false);
            task.activity.setErrorState(true);
            return;
        }
        task.activity.showError(error);
    }
}
