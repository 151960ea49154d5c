/*
 * Receives the token from registerCard and stores it as the activity's pendingToken, which
 * onRegistrationResult matches failure results against. Nothing is stored if the activity is
 * finishing or the call failed.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class TokenCallback extends AsyncTaskCallback
{
    final RegisterCreditCardActivity activity;

    TokenCallback(RegisterCreditCardActivity activity1, Handler handler)
    {
        super(handler);
        activity = activity1;
    }

    @Override
    public final void onComplete(boolean success, Object data, Throwable error)
    {
        String pendingToken = (String)data;
        if(activity.isFinishingOrDestroyed())
            return;
        if(success)
            activity.pendingToken = pendingToken;
    }
}
