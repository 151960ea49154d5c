/*
 * Stores the request token returned by the ATM charge authentication.
 * ChargeController.requestAtmCharge creates this callback and passes it to
 * AsyncServiceApi.authenticate, together with an AtmInfoCallback for the same request.
 */
package com.linecorp.linepay.activity.charge;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class AtmChargeCallback extends AsyncTaskCallback
{

    AtmChargeCallback(ChargeController chargecontroller, Handler handler)
    {
        super(handler);
        owner = chargecontroller;
    }

    final ChargeController owner;

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        // The result is cast even on failure, when only the throwable is used.
        obj = (String)obj;
        if(flag)
        {
            // The token is kept on the activity, so the next authenticate call from
            // ChargeController sends this new value.
            owner.activity.requestToken = ((String) (obj));
            return;
        } else
        {
            owner.activity.handleError(throwable);
            return;
        }
    }
}
