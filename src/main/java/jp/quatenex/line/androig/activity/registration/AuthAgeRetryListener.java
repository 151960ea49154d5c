/*
 * Dialog button handler that reloads the age-authentication screen's web view in place, leaving
 * the activity open and its result unset.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class AuthAgeRetryListener implements DialogInterface.OnClickListener
{
    final AuthAgeActivity activity;

    AuthAgeRetryListener(AuthAgeActivity authageactivity)
    {
        super();
        activity = authageactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.webView.reload();
    }
}
