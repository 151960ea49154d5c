package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.PaymentAuthResult;

/**
 * What the auth step of a non-subscriber payment needs from its screen.
 */
interface FileOpenClickListener extends PaymentConfirmHost
{
    PayBaseFragmentActivity getActivity();

    /** The payment now waits for the user to authenticate. */
    void onAuthRequired();

    /** The user picked the account the payment is made from. */
    void onAccountChosen(PaymentAuthResult result);
}
