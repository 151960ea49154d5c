/*
 * Background callback that asks the payment service which authentication methods fit the
 * activity's authPurpose. On completion it hands those methods and the auth token to the activity
 * as an AuthSessionInfo.
 */
package com.linecorp.linepay.activity.password;

import unnamed.DataBundle;
import unnamed.PayException;
import unnamed.PaymentAvailableAuth;
import unnamed.TApplicationException;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import com.linecorp.linepay.ActivityCallback;

final class AdditionalAuthListener
    implements ActivityCallback
{
    /**
     * Written by runInBackground and read by onFinished, so onFinished depends on the background
     * call having returned first.
     */
    public PaymentAvailableAuth authInfo;
    final AdditionalAuthActivity activity;

    AdditionalAuthListener(final AdditionalAuthActivity additionalauthactivity)
    {
        activity = additionalauthactivity;
    }

    @Override
    public final void onFinished()
    {
        activity.authMethods = new AuthSessionInfo(authInfo.methods, authInfo.authToken);
    }

    @Override
    public final void runInBackground(final DataBundle databundle)
        throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException
    {
        authInfo = ServiceLocator.getPayment().getAvailableAuth(activity.authPurpose);
    }
}
