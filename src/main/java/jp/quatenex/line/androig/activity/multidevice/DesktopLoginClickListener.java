/*
 * Starts a desktop login from the PIN field when the button is clicked.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.view.View;

final class DesktopLoginClickListener
    implements android.view.View.OnClickListener
{
    final DesktopLoginActivity activity;

    DesktopLoginClickListener(DesktopLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        DesktopLoginSession.getInstance();
        // A still-valid pending session is cleared first, so a later
        // DesktopLoginManager.checkAndLogin finds it invalid and does not launch the login screen
        // again.
        if(DesktopLoginSession.isValid())
        {
            DesktopLoginSession.getInstance();
            DesktopLoginSession.clear();
        }
        String s = activity.pinEditText.getText().toString();
        // When coming from settings, the stored email and password go along with the PIN;
        // otherwise only the PIN is passed to startLogin.
        if (activity.fromSetting) 
        {
            activity.login(activity.email, activity.password, s , false);
        }
        else
        {
            activity.startLogin(s);
        }
    }
}
