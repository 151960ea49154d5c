/*
 * Moves the mid flush onto the store's executor by running a MarkRemovedMidsTask that drains
 * pendingIds.
 */
package unnamed;

final class RemovedMidFlushTask implements Runnable {
    final SearchIndexer store;

    RemovedMidFlushTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    public final void run() {
        this.store.executor.execute(new MarkRemovedMidsTask(this));
    }
}
