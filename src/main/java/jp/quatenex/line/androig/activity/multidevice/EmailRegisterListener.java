/*
 * Dialog button handler that starts the registration screen, built for the captured email, as an
 * activity for result with request code 0.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class EmailRegisterListener implements DialogInterface.OnClickListener
{
    final ConfirmEmailAccountActivity activity;
    final String email;

    EmailRegisterListener(ConfirmEmailAccountActivity activity, String s)
    {
        this.activity = activity;
        email = s;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.startActivityForResult(activity.createRegistrationIntent(email), 0);
    }
}
