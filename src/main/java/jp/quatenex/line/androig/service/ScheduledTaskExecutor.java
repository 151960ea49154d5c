package jp.quatenex.line.androig.service;

/**
 * A scheduled job that does its startup work in onStart and its periodic work in onExecute; both
 * schedule the next run with scheduleAt.
 */
public abstract class ScheduledTaskExecutor extends ScheduledJob {

    /** Startup work; runs once on the job thread when the job is started. */
    protected abstract void onStart();

    /** One scheduled run; now is the time it started (epoch ms). */
    protected abstract void onExecute(long now);

    /** Starts the job: onStart runs on the job thread. */
    public final void start() {
        post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
    }

    @Override
    protected final void onRun() {
        onExecute(System.currentTimeMillis());
    }

    /** See scheduleRandomly: with the given chance the next run is placed at random in the next hour. */
    protected final boolean tryRun(float chance) {
        return scheduleRandomly(chance);
    }
}
