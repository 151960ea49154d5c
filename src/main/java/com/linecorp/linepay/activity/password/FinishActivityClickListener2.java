/*
 * Dialog listener that only finishes the reset-password activity. It sets no result code and
 * ignores the pressed button.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class FinishActivityClickListener2
    implements android.content.DialogInterface.OnClickListener
{
    final ResetPasswordActivity activity;

    FinishActivityClickListener2(ResetPasswordActivity resetpasswordactivity)
    {
        activity = resetpasswordactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }
}
