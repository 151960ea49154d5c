/*
 * After validatePassword accepts the entry, clears input and progress and moves the flow to
 * NEW_PASSWORD_INPUT with the new-password prompt; passing null hides the guide.
 */
package com.linecorp.linepay.activity.password;

import jp.quatenex.line.androig.R;

final class ChangePasswordVerifySuccess implements Runnable {
    final ChangePasswordVerifyTask task;

    ChangePasswordVerifySuccess(ChangePasswordVerifyTask task) {
        this.task = task;
    }

    public final void run() {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        task.activity.passwordState.state = PasswordInputState.NEW_PASSWORD_INPUT;
        task.activity.showMessage(R.string.pay_password_enter_new_password, false);
        task.activity.showGuide(null);
    }
}
