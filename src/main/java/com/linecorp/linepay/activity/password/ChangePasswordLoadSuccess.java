/*
 * After the load step succeeds, snapshots passwordState into inputValidator and clears the input.
 * It then switches the screen to current-password entry, with the settings guide shown and the
 * container hidden.
 */
package com.linecorp.linepay.activity.password;

import unnamed.MessageKeyType;
import jp.quatenex.line.androig.R;

final class ChangePasswordLoadSuccess implements Runnable {
    final ChangePasswordLoadTask task;

    ChangePasswordLoadSuccess(ChangePasswordLoadTask task) {
        this.task = task;
    }

    public final void run() {
        try {
            // The copy is taken before the input is reset; a CloneNotSupportedException leaves
            // inputValidator unchanged.
            task.activity.inputValidator = task.activity.passwordState.copy();
        } catch (CloneNotSupportedException e) {
        }
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        // ChangePasswordVerifySuccess later moves this state on to NEW_PASSWORD_INPUT.
        task.activity.passwordState.state = PasswordInputState.CURRENT_PASSWORD_INPUT;
        task.activity.showMessage(R.string.pay_password_enter_current_password, false);
        // Needs guideInfo holding a PASSWORD_SETTING message map.
        task.activity.showGuide(task.activity.guideInfo.messages.get(MessageKeyType.PASSWORD_SETTING).get(
                "LINE_CARD_PASSWORD_GUIDE"));
        task.activity.setContainerHidden(true);
    }
}
