/*
 * On any dialog button, sets result code -1 on the reset-password activity before finishing it, so
 * the caller receives that code.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class FinishWithOkClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final ResetPasswordActivity activity;

    FinishWithOkClickListener(ResetPasswordActivity resetpasswordactivity)
    {
        activity = resetpasswordactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.setResult(-1);
        activity.finish();
    }
}
