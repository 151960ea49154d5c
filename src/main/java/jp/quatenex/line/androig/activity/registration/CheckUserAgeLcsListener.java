/*
 * Dialog handler that leaves the age check according to where it was opened from: a SETTING source
 * just finishes the activity, while an LCS source goes back through the activity's static return
 * helper.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class CheckUserAgeLcsListener implements DialogInterface.OnClickListener
{
    final CheckUserAgeActivity activity;
    
    CheckUserAgeLcsListener(CheckUserAgeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Any other source value, null included, makes the click do nothing.
        if (activity.source == CheckUserAgeSource.SETTING) {
            activity.finish();
        }
        else if (activity.source == CheckUserAgeSource.LCS) {
            CheckUserAgeActivity.returnToLcs(activity);
        }
    }
}
