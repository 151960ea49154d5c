/*
 * Handles a PasswordResetTask failure on the UI thread: it clears the typed password and hides
 * progress. Password errors then show inline with the error state on, and others go through
 * showError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

final class PasswordResetError
    implements Runnable
{
    final PasswordResetTask owner;
    final Throwable error;

    PasswordResetError(final PasswordResetTask passwordresettask, final Throwable throwable)
    {
        owner = passwordresettask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        owner.activity.passwordInput.reset();
        owner.activity.hideProgress();
        // Inline handling keeps the user on this screen to try again.
        if(PayErrorHelper.isPasswordError(error))
        {
            owner.activity.showMessage(ErrorMessageUtil.getErrorMessage(owner.activity, error), false);
            owner.activity.setErrorState(true);
        } else
        {
            owner.activity.showError(error);
        }
    }
}
