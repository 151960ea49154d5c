/*
 * Timer task that, on each run, asks its owning SyncDataTask to advance the progress dialog
 * through updateProgressUi.
 */
package unnamed;

import java.util.TimerTask;

final class ProgressTickTask extends TimerTask
{
    final SyncDataTask owner;

    ProgressTickTask(SyncDataTask owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        owner.updateProgressUi();
    }
}
