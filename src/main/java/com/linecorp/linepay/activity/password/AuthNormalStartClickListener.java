/*
 * Dialog button listener that opens the password auth-number input screen in NORMAL mode and then
 * finishes the current additional-auth activity.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

final class AuthNormalStartClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final AdditionalAuthActivity activity;

    AuthNormalStartClickListener(AdditionalAuthActivity additionalauthactivity)
    {
        activity = additionalauthactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The third argument is the session id carried by the activity's authMethods, not a scheme
        // string.
        activity.startActivity(IntentFactory.createInputPasswordAuthNoIntent(activity, PasswordScreenMode.NORMAL.name(), activity.authMethods.sessionId));
        activity.finish();
    }
}
