/*
 * Dialog button handler that ends the age-authentication screen with RESULT_CANCELED (0), so the
 * activity that started it receives a cancelled result.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class AuthAgeCancelListener implements DialogInterface.OnClickListener
{
    final AuthAgeActivity activity;

    AuthAgeCancelListener(AuthAgeActivity authageactivity)
    {
        super();
        activity = authageactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.setResult(0);
        activity.finish();
    }
}
