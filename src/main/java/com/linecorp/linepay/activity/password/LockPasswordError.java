/*
 * Runs on the UI thread after LockPasswordTask fails. Password errors appear as an inline message
 * with the error state on; any other error goes to showError.
 */
package com.linecorp.linepay.activity.password;

import com.linecorp.linepay.util.ErrorMessageUtil;
import com.linecorp.linepay.util.PayErrorHelper;

final class LockPasswordError
    implements Runnable
{
    final LockPasswordTask owner;
    final Throwable error;

    LockPasswordError(final LockPasswordTask lockpasswordtask, final Throwable throwable)
    {
        owner = lockpasswordtask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        // Cleared first so that in both branches the user retypes into an empty entry.
        owner.activity.passwordInput.reset();
        owner.activity.hideProgress();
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
