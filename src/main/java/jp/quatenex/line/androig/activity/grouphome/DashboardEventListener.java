/*
 * Bridges contact-change events to GroupHomeDialog: each event posts a task to the given handler,
 * and that task reloads the groups only if the dialog still accepts updates.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.os.Handler;

import unnamed.ContactChangeListener;
import unnamed.Operation;

/**
 * Contact and group events reload the grid; the reload is started from the dialog's handler.
 */
final class DashboardEventListener implements ContactChangeListener
{
    final GroupHomeDialog dialog;
    final Handler handler;

    DashboardEventListener(GroupHomeDialog dialog, Handler handler)
    {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public final void postOperation(Operation operation)
    {
        // The operation's content is never read; posting moves the reload onto the handler's
        // thread and re-checks the dialog's state there.
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                if (!dialog.ignoreUpdates && !dialog.isFinishingOrInactive())
                {
                    dialog.loadGroups();
                }
            }
        });
    }
}
