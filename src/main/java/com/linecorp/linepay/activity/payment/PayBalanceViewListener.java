package com.linecorp.linepay.activity.payment;

import com.linecorp.linepay.activity.payment.view.PaymentBalanceViewListener;

/**
 * The fragment's listener on its balance row; the row asks nothing of its host.
 */
final class PayBalanceViewListener implements PaymentBalanceViewListener
{
    final PaymentPayFragment fragment;

    PayBalanceViewListener(PaymentPayFragment fragment)
    {
        this.fragment = fragment;
    }
}
