package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.AuthData;

/**
 * What the auth step of a payment needs from the screen that runs it.
 */
interface PaymentAuthHost extends PaymentConfirmHost
{
    PayBaseFragmentActivity getActivity();

    /** The auth data arrived; the screen keeps what it shows from it. */
    void onAuthDataReceived(AuthData data);

    /** The payment now waits for the user to authenticate. */
    void setAuthState();
}
