/*
 * Dialog click handler that wakes a thread waiting on an ObsCopyTask's lock. The boolean array is
 * both the monitor and the flag: element 0 is cleared and notifyAll is called inside the
 * synchronized block, so the waiter sees the change when it wakes. The reference is dropped
 * afterwards.
 */
package jp.quatenex.myhome.android.activity.write;

import android.content.DialogInterface;

final class WriteWaitDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final WriteBaseActivity activity;
    ObsCopyTask waiter;

    WriteWaitDialogListener(WriteBaseActivity writebaseactivity, ObsCopyTask obscopytask)
    {
        super();
        activity = writebaseactivity;
        waiter = obscopytask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        synchronized (waiter.lock)
        {
            waiter.lock[0] = false;
            waiter.lock.notifyAll();
        }
        waiter = null;
    }
}
