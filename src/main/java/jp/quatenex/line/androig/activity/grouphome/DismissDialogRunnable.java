/*
 * Posted to the activity's handler to close a progress dialog on that thread and then reload the
 * group with no delay.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Dialog;

final class DismissDialogRunnable implements Runnable
{
    final GroupHomeActivity activity;
    /**
     * Set by the poster before the runnable is posted; run dismisses whatever this holds.
     */
    Dialog dialog;

    DismissDialogRunnable(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        dialog.dismiss();
        activity.loadGroup(0L);
    }

}
