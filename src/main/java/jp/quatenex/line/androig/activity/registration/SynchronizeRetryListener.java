/*
 * Dialog button handler that takes the same action as the sync completion callback. A
 * re-registration starts the launcher's start intent, and a first registration finishes the sync
 * on the activity.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class SynchronizeRetryListener implements DialogInterface.OnClickListener
{
    final SynchronizeActivity activity;

    SynchronizeRetryListener(SynchronizeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (activity.registrationSession.isReRegistration()) {
            activity.startActivity(LauncherActivity.createStartIntent(activity.context));
        } else {
            activity.finishSync();
        }
    }
}
