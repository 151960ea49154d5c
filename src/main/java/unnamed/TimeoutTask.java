/*
 * Timer task that cancels its AsyncJob with interruption; AsyncJob schedules it sixty seconds
 * ahead for non-cancelable dialogs.
 */
package unnamed;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask
{

    TimeoutTask(AsyncJob job)
    {
        super();
        asyncJob = job;
    }

    public final void run()
    {
        asyncJob.cancel(true);
    }

    final AsyncJob asyncJob;
}
