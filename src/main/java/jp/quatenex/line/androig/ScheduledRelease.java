package jp.quatenex.line.androig;

/**
 * Releases the wake lock hold of a task type when its delay has passed; a hold renewed in the
 * meantime has a new id and is left alone.
 */
final class ScheduledRelease implements Runnable {

    private final EventTaskType type;

    private final WakeLockScheduler scheduler;

    private final int holdId;

    ScheduledRelease(EventTaskType type, WakeLockScheduler scheduler, int holdId) {
        this.type = type;
        this.scheduler = scheduler;
        this.holdId = holdId;
    }

    @Override
    public void run() {
        scheduler.release(type, holdId);
    }
}
