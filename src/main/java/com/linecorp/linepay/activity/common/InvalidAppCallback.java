/*
 * Handles the result of the payment-available-auth request that the invalid-app screen's retry
 * button starts. It first dismisses the progress dialog shown by the retry. It then either routes
 * the user into a password-locked authentication flow or hands the error to the activity. A
 * missing auth method gets its own handler.
 */
package com.linecorp.linepay.activity.common;

import android.content.Context;
import android.os.Handler;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.activity.password.AuthSessionInfo;
import com.linecorp.linepay.activity.password.PasswordLockManager;
import com.linecorp.linepay.activity.password.PasswordScreenMode;
import com.linecorp.linepay.util.ActivityUtil;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AlertDialogBuilder;
import unnamed.AuthMethod;
import unnamed.ErrorCode;
import unnamed.PayException;
import unnamed.PaymentAvailableAuth;

final class InvalidAppCallback extends AsyncTaskCallback {
    final PayAppInvalidActivity activity;
    final Context context;

    InvalidAppCallback(PayAppInvalidActivity activity, Handler handler, Context context) {
        super(handler);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onCompleted( boolean doShowSpinner, Object data, Throwable thrown) {
        PaymentAvailableAuth result = (PaymentAvailableAuth) data;
        this.activity.dismissProgressDialog();
        // When the flag is set, the data is used as the auth result. If TTS is among its methods,
        // a dialog opens whose positive button starts password entry. Otherwise the
        // additional-auth screen opens directly with the methods and token.
        if (doShowSpinner) {
            if (result.methods.contains( AuthMethod.TTS)) {
                ( new AlertDialogBuilder( this.activity)).setTitle( 2131168257)
                    .setMessage( 2131168021).setNegativeButton( 2131166189, null)
                    .setPositiveButton( 2131166507, new PwLockedDialogListener( this, result)).show();
            } else {
                this.activity.startActivity( IntentFactory.createAdditionalAuthIntent( this.context, PasswordScreenMode.PW_LOCKED, new AuthSessionInfo(result.methods, result.authToken)));
                PasswordLockManager.INSTANCE.suppressNextLock();
            }
            return;
        }
        // Only a PayException with NO_AUTH_METHOD is handled separately; every other throwable,
        // including null, goes to handleError.
        if (thrown instanceof PayException) {
            PayException payException = (PayException) thrown;
            if (payException.errorCode == ErrorCode.NO_AUTH_METHOD) {
                ActivityUtil.handleNoAuthMethodError( this.activity, payException);
                return;
            }
        }
        this.activity.handleError( thrown);
    }
}
