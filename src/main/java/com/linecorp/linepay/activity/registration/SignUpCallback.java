/*
 * Completion callback for the sign-up request, delivered through the handler given to
 * AsyncTaskCallback. It dismisses the progress and treats success, or a PayException with
 * ACCOUNT_ALREADY_EXISTS, as a registered user. A registered user resumes a pending scheme or
 * opens the main pay screen before the activity finishes; any other outcome shows the error.
 */
package com.linecorp.linepay.activity.registration;

import android.os.Handler;
import android.widget.Toast;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.ActivityScreen;
import com.linecorp.linepay.activity.PaySchemeServiceActivity;
import com.linecorp.linepay.activity.password.PasswordLockManager;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.ErrorCode;
import unnamed.PayException;

final class SignUpCallback extends AsyncTaskCallback
{
    final SignUpActivity activity;

    SignUpCallback(SignUpActivity signupactivity, Handler handler)
    {
        super(handler);
        activity = signupactivity;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        activity.dismissProgress();
        boolean registered;
        // An existing account counts as registered, so repeating sign-up for an already registered
        // user still leads into the app.
        if(flag || (throwable instanceof PayException) && ((PayException)throwable).errorCode == ErrorCode.ACCOUNT_ALREADY_EXISTS)
            registered = true;
        else
            registered = false;
        if(registered)
        {
            Toast.makeText(activity, 0x7f070c22, 0).show();
            SignUpActivity signupactivity = activity;
            PasswordLockManager.INSTANCE.suppressNextLock();
            // The main screen opens only when no pending scheme was handled, and the activity
            // finishes either way.
            if(!PaySchemeServiceActivity.handlePendingScheme(signupactivity))
                signupactivity.startActivity(IntentFactory.createPaySchemeServiceIntent(signupactivity, ActivityScreen.MAIN));
            signupactivity.finish();
            return;
        } else
        {
            activity.showError(throwable);
            return;
        }
    }
}
