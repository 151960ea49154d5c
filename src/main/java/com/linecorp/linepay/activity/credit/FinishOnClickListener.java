/*
 * Button handler for the registration success message: it sets result -1 and finishes the
 * registration activity.
 */
package com.linecorp.linepay.activity.credit;

import android.content.DialogInterface;

final class FinishOnClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final RegisterCreditCardActivity activity;

    FinishOnClickListener(RegisterCreditCardActivity activity1)
    {
        super();
        activity = activity1;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.setResult(-1);
        activity.finish();
    }
}
