/*
 * Posted with a delay by PendingIndexTask to call scheduleOptimize on its store again.
 */
package unnamed;

final class DelayedPendingTask implements Runnable {
    final PendingIndexTask owner;

    DelayedPendingTask(PendingIndexTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.store.scheduleOptimize();
    }
}
