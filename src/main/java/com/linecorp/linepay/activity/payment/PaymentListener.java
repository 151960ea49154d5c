package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.PayBaseFragmentActivity;

/**
 * What the card payment fragment needs from the screen that hosts it.
 */
interface PaymentListener {
    /** The hosting activity, read when the fragment attaches. */
    PayBaseFragmentActivity getPayActivity();

    /** The payment went through; the host moves on to the confirmation step. */
    void onDone();

    /** The camera button of the card entry: the host starts the card scan (result code 200). */
    void onPayClicked();
}
