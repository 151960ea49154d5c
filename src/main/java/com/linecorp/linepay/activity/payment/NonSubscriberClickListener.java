/*
 * Click handler that ignores the clicked view and calls onPayClicked on the listener held by the
 * NonSubcriberPayFragment it was built with.
 */
package com.linecorp.linepay.activity.payment;

import android.view.View;

final class NonSubscriberClickListener implements View.OnClickListener
{
    final NonSubcriberPayFragment fragment;

    @Override
    public final void onClick(View v)
    {
        fragment.listener.onPayClicked();
    }

    NonSubscriberClickListener(NonSubcriberPayFragment fragment1)
    {
        super();

        fragment = fragment1;
    }
}
