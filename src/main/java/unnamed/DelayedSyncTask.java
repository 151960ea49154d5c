/*
 * Posted with a delay by IndexSyncTask to call scheduleSync on its store again.
 */
package unnamed;

final class DelayedSyncTask implements Runnable {
    final IndexSyncTask owner;

    DelayedSyncTask(IndexSyncTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.store.scheduleSync();
    }
}
