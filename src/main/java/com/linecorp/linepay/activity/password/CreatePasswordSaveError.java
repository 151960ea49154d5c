/*
 * Handles a failed validation while creating a password: clears input and progress. A too-weak
 * error is shown inline with the error state set, and any other error goes to showError;
 * passwordState.state stays unchanged on both paths.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

final class CreatePasswordSaveError implements Runnable {
    final CreatePasswordSaveTask task;
    final Throwable error;

    CreatePasswordSaveError(CreatePasswordSaveTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    public final void run() {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        if (PayErrorHelper.isTooWeakPassword(error)) {
            task.activity.showMessage(ErrorMessageUtil.getErrorMessage(task.activity, error), false);
            task.activity.setErrorState(true);
            return;
        }
        task.activity.showError(error);
    }
}
