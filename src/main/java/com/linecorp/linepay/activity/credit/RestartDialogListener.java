/*
 * Button handler for the restart-error dialog. It reaches the registration activity through the
 * error callback and finishes it with result -2, which is not the -1 used after success or a fraud
 * block.
 */
package com.linecorp.linepay.activity.credit;

import android.content.DialogInterface;

final class RestartDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final RegisterErrorCallback parent;

    RestartDialogListener(RegisterErrorCallback callback)
    {
        super();
        parent = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        RegisterCreditCardActivity activity = parent.activity;
        activity.setResult(-2);
        activity.finish();
    }
}
