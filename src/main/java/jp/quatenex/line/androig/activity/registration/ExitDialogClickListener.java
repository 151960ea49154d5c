/*
 * Dialog button handler that leaves the age check according to where it was opened from. From
 * SETTING it finishes with result 0 (RESULT_CANCELED), from LCS it returns there, and for
 * REGISTRATION the click does nothing.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener
{
    final CheckUserAgeActivity activity;
    
    ExitDialogClickListener(final CheckUserAgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (this.activity.source == CheckUserAgeSource.SETTING) {
            this.activity.setResult(0);
            this.activity.finish();
        }
        else if (this.activity.source == CheckUserAgeSource.LCS) {
            CheckUserAgeActivity.returnToLcs(this.activity);
        }
    }
}
