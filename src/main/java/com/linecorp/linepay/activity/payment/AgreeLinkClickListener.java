/*
 * Click handler that reads the fragment's current payment info at tap time. When that info has an
 * agreement with a non-empty agree URL, the handler asks the system to view the URL; otherwise the
 * tap does nothing.
 */
package com.linecorp.linepay.activity.payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * Opens the agree link of the shown payment detail's agreement in the browser.
 */
final class AgreeLinkClickListener implements View.OnClickListener
{
    final PaymentConfirmFragment fragment;

    AgreeLinkClickListener(PaymentConfirmFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Either missing level ends the tap quietly, so this listener can be attached before
        // payment info loads.
        if (fragment.paymentInfo == null || fragment.paymentInfo.agreement == null)
        {
            return;
        }
        String url = fragment.paymentInfo.agreement.agreeUrl;
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        try {
            // The clicked view's context starts the view intent, so the listener needs no activity
            // reference of its own.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser: the link does nothing
        }
    }
}
