/*
 * Dialog button handler that ignores which button was pressed and continues sign-up through
 * LineCardRegistrationActivity.completeSignUp.
 */
package com.linecorp.linepay.activity.registration;

import android.content.DialogInterface;

final class LineCardRetryClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final LineCardRegistrationActivity activity;

    LineCardRetryClickListener(LineCardRegistrationActivity linecardregistrationactivity)
    {
        activity = linecardregistrationactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        LineCardRegistrationActivity.completeSignUp(activity);
    }
}
