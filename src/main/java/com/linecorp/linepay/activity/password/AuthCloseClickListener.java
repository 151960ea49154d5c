/*
 * Dialog button listener that finishes the additional-auth activity it was built with. The button
 * index and the dialog instance are both ignored.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

final class AuthCloseClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final AdditionalAuthActivity activity;

    AuthCloseClickListener(AdditionalAuthActivity additionalauthactivity)
    {
        activity = additionalauthactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }
}
