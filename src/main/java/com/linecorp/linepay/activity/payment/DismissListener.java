/*
 * Ends the payment screen whenever the interruption message is dismissed, whatever way it is
 * dismissed.
 */
package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

/**
 * The payment was interrupted: closing its message closes the payment screen.
 */
final class DismissListener implements DialogInterface.OnDismissListener
{
    final NonSubcriberPayFragment fragment;

    DismissListener(NonSubcriberPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // Nothing to close when the fragment is detached or the activity is already finishing.
        if (fragment.activity != null && !fragment.activity.isFinishing())
        {
            fragment.activity.finish();
        }
    }
}
