/*
 * Runs on the handler after LineCardRegisterTask fails, dismisses the progress and picks how to
 * report the error from the account state. Users who already had an account, or whose account
 * creation itself failed, get a plain error. Once a new account exists, the error picks between a
 * retry dialog, a plain error and a non-cancelable dialog whose button continues sign-up.
 */
package com.linecorp.linepay.activity.registration;

import unnamed.TransportException;
import unnamed.ErrorCode;
import unnamed.PayException;

final class LineCardRegisterErrorTask
    implements Runnable
{
    final Throwable error;
    final LineCardRegisterTask owner;

    LineCardRegisterErrorTask(LineCardRegisterTask linecardregistertask, Throwable throwable)
    {
        owner = linecardregistertask;
        error = throwable;
    }

    @Override
    public final void run()
    {
        if(owner.activity.isFinishingOrDestroyed())
            return;
        owner.activity.dismissProgress();
        if(owner.activity.isOriginallyHasAccount())
        {
            owner.activity.showError(error);
            return;
        }
        // hasAccount is set by a runnable the register task posts before this one, so on the same
        // handler it is already true when account creation succeeded.
        if(!owner.activity.getHasAccount())
        {
            owner.activity.showError(error);
            return;
        }
        // From here on the account was just created but card registration failed. TransportException
        // offers a retry with the same card info and type.
        if(error instanceof TransportException)
        {
            LineCardRegistrationActivity.showRegistrationRetryDialog(owner.activity, owner.cardInfo, owner.type);
            return;
        }
        if((error instanceof PayException) && ((PayException)error).errorCode == ErrorCode.MISSING_PARAMETERS)
        {
            owner.activity.showError(error);
            return;
        } else
        {
            RegisterRetryClickListener registerretryclicklistener = new RegisterRetryClickListener(this);
            // Not cancelable, so the user has to press the button; isOriginallyHasAccount was
            // false on reaching this branch, so the listener takes its completeSignUp path.
            owner.activity.showErrorDialog(error, registerretryclicklistener).setCancelable(false);
            return;
        }
    }
}
