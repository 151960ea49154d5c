/*
 * Finishes the registration screen with result -1 when the fraud-block message dialog is
 * dismissed, whichever way it was dismissed.
 */
package com.linecorp.linepay.activity.credit;

import android.content.DialogInterface;

final class DismissFinishListener
    implements android.content.DialogInterface.OnDismissListener
{
    final RegisterCreditCardActivity activity;

    DismissFinishListener(RegisterCreditCardActivity activity1)
    {
        super();
        activity = activity1;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        activity.setResult(-1);
        activity.finish();
    }
}
