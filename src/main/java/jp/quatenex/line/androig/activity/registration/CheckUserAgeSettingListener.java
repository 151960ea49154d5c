/*
 * Dialog handler that ends the age check based on the activity's source: with SETTING the activity
 * finishes, and with LCS the static helper returns to LCS.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class CheckUserAgeSettingListener implements DialogInterface.OnClickListener
{
    final CheckUserAgeActivity activity;
    
    CheckUserAgeSettingListener(CheckUserAgeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Sources other than these two, including null, leave the activity as it is.
        if (activity.source == CheckUserAgeSource.SETTING) {
            activity.finish();
        }
        else if (activity.source == CheckUserAgeSource.LCS) {
            CheckUserAgeActivity.returnToLcs(activity);
        }
    }
}
