/*
 * Dialog handler that sends the sync screen to the background and sets syncOnStart on the
 * activity.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class SynchronizeBackgroundListener implements DialogInterface.OnClickListener
{
    final SynchronizeActivity activity;

    SynchronizeBackgroundListener(SynchronizeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Passing true moves the whole task back even when this activity is not the task's root.
        activity.moveTaskToBack(true);
        activity.syncOnStart = true;
    }
}
