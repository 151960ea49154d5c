/*
 * Dialog button handler for the edit screen that closes it with RESULT_OK (-1) whichever button
 * index it was attached to.
 */
package com.linecorp.linepay.activity.credit;

import android.content.DialogInterface;

final class EditDismissListener
        implements android.content.DialogInterface.OnClickListener
{

    final EditCreditCardActivity activity;

    EditDismissListener(EditCreditCardActivity editcreditcardactivity)
    {
        super();
        activity = editcreditcardactivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.setResult(-1);
        activity.finish();
    }
}
