/*
 * Click handler that sends a tap to onBackPressed on the activity held by the
 * PaymentConfirmFragment it was built with, so the button acts like the back key.
 */
package com.linecorp.linepay.activity.payment;

import android.view.View;

final class BackPressClickListener implements View.OnClickListener
{
    final PaymentConfirmFragment fragment;

    @Override
    public final void onClick(View view)
    {
        fragment.activity.onBackPressed();
    }

    BackPressClickListener(PaymentConfirmFragment paymentconfirmfragment)
    {
        super();
        fragment = paymentconfirmfragment;
    }
}
