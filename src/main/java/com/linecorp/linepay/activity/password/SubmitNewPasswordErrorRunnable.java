/*
 * Runs on the UI thread when validating the new password fails. A too-weak password keeps the user
 * on the same step with an inline error. Any other error resets the screen to the first step's
 * message and guide and then shows the error.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

import unnamed.MessageKeyType;

final class SubmitNewPasswordErrorRunnable
    implements Runnable
{
    final SubmitNewPasswordRunnable task;
    final Throwable error;

    SubmitNewPasswordErrorRunnable(SubmitNewPasswordRunnable submitnewpasswordrunnable, Throwable throwable)
    {
        task = submitnewpasswordrunnable;
        error = throwable;
    }

    @Override
    public final void run()
    {
        task.activity.passwordInput.reset();
        task.activity.hideProgress();
        // PayErrorHelper decides which errors count as too weak. Only those errors set the error
        // state.
        if (PayErrorHelper.isTooWeakPassword(error))
        {
            task.activity.showMessage(ErrorMessageUtil.getMessage(task.activity, error), false);
            task.activity.setErrorState(true);
            return;
        } else
        {
            task.activity.showMessage(0x7f070b18, true);
            // Needs lineCardInfo with PASSWORD_SETTING messages, the same lookup the guide dialog
            // uses.
            task.activity.showGuide(task.activity.lineCardInfo.messages.get(MessageKeyType.PASSWORD_SETTING).get("LINE_CARD_PASSWORD_GUIDE"));
            task.activity.showError(error);
            return;
        }
    }
}
