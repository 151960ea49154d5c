package com.linecorp.linepay.activity.payment;

import android.view.View;

/**
 * Closes the activity that owns the error dialog's loader when the dialog button is tapped.
 */
final class FinishActivityClickListener implements View.OnClickListener
{
    final ErrorDialogRunnable errorRunnable;

    @Override
    public final void onClick(View view)
    {
        errorRunnable.owner.activity.finish();
    }

    FinishActivityClickListener(ErrorDialogRunnable errordialogrunnable)
    {
        super();
        errorRunnable = errordialogrunnable;
    }
}
