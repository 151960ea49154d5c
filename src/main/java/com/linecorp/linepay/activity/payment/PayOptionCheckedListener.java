package com.linecorp.linepay.activity.payment;

import android.view.View;

import com.linecorp.linepay.customview.RadioGroupCheckedListener;

/**
 * A newly checked payment option changes the price and whether paying is possible.
 */
final class PayOptionCheckedListener implements RadioGroupCheckedListener
{
    final PaymentPayFragment fragment;

    PayOptionCheckedListener(PaymentPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(View view)
    {
        fragment.updatePaymentState(fragment.optionGroup);
    }
}
