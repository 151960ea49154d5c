/*
 * Dialog button listener that opens the password auth-number input screen, passing the activity's
 * userPasswordStatus and the scheme given at construction, and then finishes the current activity.
 */
package com.linecorp.linepay.activity.password;

import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

final class AuthSchemeStartClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final AdditionalAuthActivity activity;
    final String scheme;

    AuthSchemeStartClickListener(AdditionalAuthActivity additionalauthactivity, String s)
    {
        activity = additionalauthactivity;
        scheme = s;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.startActivity(IntentFactory.createInputPasswordAuthNoIntent(activity, activity.userPasswordStatus, scheme));
        // Sets the lock manager's one-time bypass, so the next non-exempt screen to resume skips
        // the password lock check.
        PasswordLockManager.INSTANCE.suppressNextLock();
        activity.finish();
    }
}
