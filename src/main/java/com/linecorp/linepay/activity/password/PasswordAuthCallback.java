/*
 * Handles the result of a password authentication request. Progress is hidden first. A successful
 * result either offers a TTS retry dialog or opens additional authentication. A failure is routed
 * to the pay-exception handler or to showError.
 */
package com.linecorp.linepay.activity.password;

import android.content.Context;
import android.os.Handler;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.ActivityUtil;

import unnamed.AuthMethod;
import unnamed.ErrorCode;
import unnamed.PayException;
import unnamed.PaymentAvailableAuth;
import unnamed.AlertDialogBuilder;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class PasswordAuthCallback extends AsyncTaskCallback
{
    final PayBasePasswordActivity activity;
    final Context context;

    PasswordAuthCallback(PayBasePasswordActivity paybasepasswordactivity, Handler handler, Context context1)
    {
        super(handler);
        activity = paybasepasswordactivity;
        context = context1;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        PaymentAvailableAuth paymentavailableauth = (PaymentAvailableAuth)obj;
        activity.hideProgress();
        if (flag)
        {
            // If TTS is among the available methods, a dialog is shown whose negative button does
            // nothing and whose positive button starts the auth-number input. The additional-auth
            // screen is not opened in that case.
            if (paymentavailableauth.methods.contains(AuthMethod.TTS))
            {
                (new AlertDialogBuilder(context)).setTitle(0x7f070c01).setMessage(0x7f070b15).setNegativeButton(0x7f0703ed, null).setPositiveButton(0x7f07052b, new TtsAuthRetryClickListener(this, paymentavailableauth)).show();
                return;
            } else
            {
                // Builds the session from the returned methods and uses authToken as its session
                // id. The password input is then reset so it is empty when the user comes back.
                activity.startActivity(IntentFactory.createAdditionalAuthIntent(context, PasswordScreenMode.NORMAL, new AuthSessionInfo(paymentavailableauth.methods, paymentavailableauth.authToken)));
                activity.resetInput();
                return;
            }
        }
        // Only a PayException whose code is NO_AUTH_METHOD goes to ActivityUtil. Every other
        // error, including a PayException with another code, goes to showError.
        if ((throwable instanceof PayException) && ((PayException)throwable).errorCode == ErrorCode.NO_AUTH_METHOD)
        {
            ActivityUtil.handlePayException(activity, (PayException)throwable);
        } else
        {
            activity.showError(throwable);
        }
    }
}
