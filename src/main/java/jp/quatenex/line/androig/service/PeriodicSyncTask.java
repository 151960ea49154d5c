package jp.quatenex.line.androig.service;

/**
 * A scheduled sync: scheduleNextSync picks the next run (a time of 0 or less on start), syncStickers
 * does the sync and schedules the next one with scheduleAt.
 */
public abstract class PeriodicSyncTask extends ScheduledJob {

    /** Picks the next sync; nextSyncTime is 0 or less when the caller has no time in mind. */
    protected abstract void scheduleNextSync(long nextSyncTime);

    /** One sync run. */
    protected abstract void syncStickers();

    /** Starts the job: schedules its first sync. */
    public final void start() {
        scheduleNextSync(-1L);
    }

    /** Schedules the next sync at timeMillis, or lets the job pick when it is 0 or less. */
    public final void requestSync(long timeMillis) {
        scheduleNextSync(timeMillis);
    }

    @Override
    protected final void onRun() {
        syncStickers();
    }

    /** See scheduleRandomly: with the given chance the next sync is placed at random in the next hour. */
    protected final boolean randomChance(float chance) {
        return scheduleRandomly(chance);
    }
}
