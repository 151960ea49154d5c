/*
 * When the final update fails, the flow goes back to NEW_PASSWORD_INPUT with a cleared input and
 * the new-password prompt. The guide is hidden and the error shown; setting stays untouched, and
 * ChangePasswordUpdateTask reads it again on the next attempt.
 */
package com.linecorp.linepay.activity.password;

import jp.quatenex.line.androig.R;

final class ChangePasswordUpdateError implements Runnable {
    final ChangePasswordUpdateTask task;
    final Throwable error;

    ChangePasswordUpdateError(ChangePasswordUpdateTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    public final void run() {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        task.activity.passwordState.state = PasswordInputState.NEW_PASSWORD_INPUT;
        task.activity.showMessage(R.string.pay_password_enter_new_password, false);
        task.activity.showGuide(null);
        task.activity.showError(error);
    }
}
