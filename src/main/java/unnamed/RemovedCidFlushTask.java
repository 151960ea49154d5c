/*
 * Moves the cid flush onto the store's executor by running a MarkRemovedCidsTask that drains
 * pendingWords.
 */
package unnamed;

final class RemovedCidFlushTask implements Runnable {
    final SearchIndexer store;

    RemovedCidFlushTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    public final void run() {
        this.store.executor.execute(new MarkRemovedCidsTask(this));
    }
}
