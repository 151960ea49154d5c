/*
 * Turns cancellation of the profile chooser, by back key or an outside touch, into a canceled
 * result (status 2) that finishes the activity.
 */
package jp.quatenex.line.androig.activity.channel.profile;

import android.content.DialogInterface;

final class ProfileCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    final ChangeLineProfileActivity activity;

    ProfileCancelListener(ChangeLineProfileActivity changelineprofileactivity)
    {
        activity = changelineprofileactivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        activity.finishCanceled();
    }
}
