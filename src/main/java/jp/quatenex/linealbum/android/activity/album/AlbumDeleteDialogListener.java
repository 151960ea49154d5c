/*
 * Starts album deletion when the dialog's button is clicked. It builds an AsyncJob driven by
 * AlbumDetailLoadCallback, keeps it in the activity's deleteTask, and runs it on the shared thread
 * pool.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AsyncJob;

final class AlbumDeleteDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    AlbumDeleteDialogListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.deleteTask = new AsyncJob(activity, new AlbumDetailLoadCallback(activity));
        activity.deleteTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

    final AlbumDetailActivity activity;
}
