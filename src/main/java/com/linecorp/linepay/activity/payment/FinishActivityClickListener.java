/*
 * Dialog button handler that reaches the activity through the ErrorDialogRunnable's owner loader
 * and finishes it, whichever dialog or button triggered the click.
 */
package com.linecorp.linepay.activity.payment;

import android.content.DialogInterface;

final class FinishActivityClickListener implements DialogInterface.OnClickListener
{
    final ErrorDialogRunnable errorRunnable;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        errorRunnable.owner.activity.finish();
    }

    FinishActivityClickListener(ErrorDialogRunnable errordialogrunnable)
    {
        super();
        errorRunnable = errordialogrunnable;
    }
}
