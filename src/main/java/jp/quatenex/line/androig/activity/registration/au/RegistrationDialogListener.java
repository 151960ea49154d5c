/*
 * Single button of dialogs 7 and 12. In registration it starts the intent from
 * LauncherActivity.createLaunchIntent; from any other source it just finishes the check screen.
 */
package jp.quatenex.line.androig.activity.registration.au;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.LauncherActivity;

final class RegistrationDialogListener implements DialogInterface.OnClickListener
{
    final CheckAuUserTypeActivity activity;
    
    RegistrationDialogListener(final CheckAuUserTypeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (this.activity.source == ScreenState.REGISTRATION) {
            this.activity.startActivity(LauncherActivity.createLaunchIntent(this.activity));
        }
        else {
            this.activity.finish();
        }
    }
}
