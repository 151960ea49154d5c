package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.activity.payment.view.PaymentProfileViewListener;

/**
 * The fragment's listener on its profile head; the head asks nothing of its host.
 */
final class PayProfileViewListener implements PaymentProfileViewListener
{
    final PaymentPayFragment fragment;

    PayProfileViewListener(PaymentPayFragment fragment)
    {
        this.fragment = fragment;
    }
}
