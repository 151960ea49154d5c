/*
 * Dialog button handler that starts the sync on the activity whichever button was pressed.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class SynchronizeCancelListener implements DialogInterface.OnClickListener
{
    final SynchronizeActivity activity;
    
    SynchronizeCancelListener(SynchronizeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.startSync();
    }
}
