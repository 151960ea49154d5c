/*
 * Confirm handler that opens sign-up with an intent built from the clicked view's context, then
 * finishes the fragment's host activity.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

import com.linecorp.linepay.IntentFactory;

final class SelectCardConfirmListener implements View.OnClickListener
{
    final SelectLineCardFragment fragment;

    SelectCardConfirmListener(final SelectLineCardFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(final View view)
    {
        this.fragment.startActivity(IntentFactory.createSignUpIntent(view.getContext()));
        // Finishing comes after startActivity, so the sign-up screen is already launched when this
        // screen closes.
        this.fragment.activity.finish();
    }
}
