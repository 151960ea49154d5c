/*
 * A click goes straight to the fragment, which decides whether and how to pay; the clicked view is
 * not used.
 */
package com.linecorp.linepay.activity.payment;

import android.view.View;

/**
 * The pay button of the card payment screen.
 */
final class PayButtonClickListener implements View.OnClickListener
{
    final NonSubcriberPayFragment fragment;

    PayButtonClickListener(NonSubcriberPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.onPayButtonClicked();
    }
}
