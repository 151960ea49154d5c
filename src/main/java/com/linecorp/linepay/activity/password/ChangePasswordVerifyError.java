/*
 * Handles a failed validation of the entered password during a change. A too-weak error stays
 * inline with the error state set. Any other error brings back the current-password prompt and the
 * settings guide, then shows the error.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

import unnamed.MessageKeyType;
import jp.quatenex.line.androig.R;

final class ChangePasswordVerifyError implements Runnable {
    final ChangePasswordVerifyTask task;
    final Throwable error;

    ChangePasswordVerifyError(ChangePasswordVerifyTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    public final void run() {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        // The early return skips the prompt and guide reset below; passwordState.state is left as
        // it was on both paths.
        if (PayErrorHelper.isTooWeakPassword(error)) {
            task.activity.showMessage(ErrorMessageUtil.getErrorMessage(task.activity, error), false);
            task.activity.setErrorState(true);
            return;
        }
        // The prompt goes back to current-password entry even though passwordState.state is not
        // changed here.
        task.activity.showMessage(R.string.pay_password_enter_current_password, false);
        // Needs guideInfo from the load step.
        task.activity.showGuide(
                task.activity.guideInfo.messages.get(MessageKeyType.PASSWORD_SETTING).get("LINE_CARD_PASSWORD_GUIDE"));
        task.activity.showError(error);
    }
}
