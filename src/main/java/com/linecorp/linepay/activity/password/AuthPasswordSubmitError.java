/*
 * Handles a failed password submission on the UI thread. Input, progress and activity state are
 * reset first so the user can enter the password again. A password error is shown inline with the
 * error state set; any other error goes to showError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

final class AuthPasswordSubmitError implements Runnable {
    final AuthPasswordSubmitTask task;
    final Throwable error;

    AuthPasswordSubmitError(AuthPasswordSubmitTask task, Throwable error) {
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
        } else {
            task.activity.showError(error);
        }
    }
}
