package jp.quatenex.line.androig.service;

/**
 * A scheduled job that can be switched off: onReschedule picks the next run (now below 0 on the
 * first start), execute does the work and schedules the next run with scheduleNext.
 */
public abstract class ScheduledTask extends ScheduledJob {

    /** Whether the job runs at all. */
    protected abstract boolean isEnabled();

    /** Picks the next run; now is -1 on start, else the current time (epoch ms). */
    protected abstract void onReschedule(long now);

    /** One run of the job. */
    protected abstract void execute();

    /** Starts the job: schedules its first run, unless it is disabled. */
    public final void start() {
        if (isEnabled()) {
            onReschedule(-1L);
        }
    }

    /** Picks the next run again from now (after the conditions the job depends on changed). */
    public final void reschedule() {
        if (isEnabled()) {
            onReschedule(System.currentTimeMillis());
        } else {
            cancel();
        }
    }

    @Override
    protected final void onRun() {
        if (isEnabled()) {
            execute();
        }
    }

    protected final void scheduleNext(long timeMillis) {
        scheduleAt(timeMillis);
    }

    /** See scheduleRandomly: with the given chance the next run is placed at random in the next hour. */
    protected final boolean scheduleWithJitter(float chance) {
        return scheduleRandomly(chance);
    }
}
