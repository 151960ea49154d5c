package com.linecorp.linepay.activity.registration;

import android.content.DialogInterface;

/**
 * Cancel of the card registration confirmation: the dialog closes and the form stays as it is.
 */
final class RegistrationCancelListener implements DialogInterface.OnClickListener
{
    final LineCardRegistrationActivity activity;

    RegistrationCancelListener(LineCardRegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
