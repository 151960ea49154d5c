package unnamed;

import java.util.List;

/**
 * This class is responsible for running a job implementation per TaskType.
 */
final class JobRunnable implements Runnable
{
    final TaskType type;

    final Job job;

    final JobScheduler scheduler;

    final List<String> params;

    final long revision;

    public JobRunnable(final JobScheduler scheduler, final TaskType type, final Job job, final List params, final long revision)
    {
        this.scheduler = scheduler;
        this.params = params;
        this.type = type;
        this.job = job;
        this.revision = revision;
    }

    @Override
    public final void run()
    {
        // The count drops when a job starts, not when it finishes, so a new batch may begin while
        // the last job still runs.
        if (scheduler.pendingCount.decrementAndGet() == 0)
        {
            scheduler.running.set(false);
        }

        // Skips types removed after scheduling, such as by an earlier job in the same batch.
        if (type.global ? scheduler.persistentItems.containsKey(type) : scheduler.transientItems.containsKey(type))
        {
            // Only success removes the item; a failed job stays stored and runs again on the next
            // trigger. A keyed item given a new value while the job ran stays, stored and pending.
            if (job.execute())
            {
                if (type.global)
                {
                    scheduler.removeItem(type);
                    scheduler.persistentItems.remove(type);
                }
                else if (scheduler.transientItems.remove(type, revision))
                {
                    scheduler.removeItem(type);
                }
            }
        }
    }
}
