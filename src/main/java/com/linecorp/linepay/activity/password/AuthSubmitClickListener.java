/*
 * Dialog button listener that calls submitAuthToken on the activity with the scheme stored at
 * construction, whichever button index fired.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class AuthSubmitClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final AdditionalAuthActivity activity;
    final String scheme;

    AuthSubmitClickListener(AdditionalAuthActivity additionalauthactivity, String s)
    {
        activity = additionalauthactivity;
        scheme = s;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.submitAuthToken(scheme);
    }
}
