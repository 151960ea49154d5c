/*
 * Receives the answer to the authentication email request for SuggestAuthEmailActivity, and both
 * paths first dismiss the progress. A result picks the next screen from the confirmation type,
 * starts it and finishes this activity so it leaves the back stack. An error is posted to the
 * activity's taskHolder, as what 1 for NOT_AVAILABLE_IDENTITY_IDENTIFIER or as what 2 carrying the
 * throwable otherwise.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.Intent;

import unnamed.ServiceException;
import unnamed.EmailConfirmation;
import unnamed.ErrorCode;
import unnamed.MainThreadCallback;

final class SuggestAuthCallback extends MainThreadCallback
{
    final SuggestAuthEmailActivity activity;
    final String email;

    SuggestAuthCallback(SuggestAuthEmailActivity activity, String email)
    {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onResult(Object obj)
    {
        EmailConfirmation emailconfirmation = (EmailConfirmation)obj;
        activity.dismissProgress();
        Intent intent;
        // A null emailConfirmationType throws NullPointerException at this switch. Only CLIENT_SIDE_EMAIL skips
        // PIN entry; every other mode, including new ones, goes to PIN entry with the identifier.
        switch(emailconfirmation.emailConfirmationType)
        {
        case CLIENT_SIDE_EMAIL:
            // Client-side confirmation goes to ConfirmEmailAccountActivity with the verifier and
            // false, and without the target email.
            intent = ConfirmEmailAccountActivity.createIntent(activity, email, emailconfirmation.verifier, false);
            break;
        default:
            intent = InputConfirmPinActivity.createEmailVerificationIntent(activity, email, emailconfirmation.targetEmail, emailconfirmation.verifier);
            break;
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onError(Throwable throwable)
    {
        activity.dismissProgress();
        // SuggestAuthHandler treats what 1 as a retry prompt and any other what as an error dialog
        // built from obj.
        if((throwable instanceof ServiceException) && ((ServiceException)throwable).code == ErrorCode.NOT_AVAILABLE_IDENTITY_IDENTIFIER)
            activity.taskHolder.sendEmptyMessage(1);
        else
            activity.taskHolder.sendMessage(activity.taskHolder.obtainMessage(2, throwable));
    }
}
