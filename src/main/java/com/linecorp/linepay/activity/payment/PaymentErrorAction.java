package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

import unnamed.PayException;

/**
 * OK on a payment error: the terms are unlocked again so the user can correct the entry and pay
 * again.
 */
final class PaymentErrorAction implements DialogInterface.OnClickListener
{
    final NonSubcriberPayFragment fragment;
    final PayException error;

    PaymentErrorAction(NonSubcriberPayFragment fragment, PayException error)
    {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (fragment.agreementView != null)
        {
            fragment.agreementView.setAgreementsEnabled(false);
        }
    }
}
