/*
 * Handles a failed load step of the password change on the UI thread. It clears the input and
 * progress, then shows a password error inline with the error state set; any other failure goes
 * through showError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

final class ChangePasswordLoadError implements Runnable {
    final ChangePasswordLoadTask task;
    final Throwable error;

    ChangePasswordLoadError(ChangePasswordLoadTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    public final void run() {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        // Unlike the auth-submit error path, no resetState call comes before this check.
        if (PayErrorHelper.isPasswordError(error)) {
            task.activity.showMessage(ErrorMessageUtil.getErrorMessage(task.activity, error), false);
            task.activity.setErrorState(true);
            return;
        }
        task.activity.showError(error);
    }
}
