/*
 * Posted on the indexer's Handler, it moves the pending-time flush onto the indexer's executor by
 * queuing a FlushWorker.
 */
package unnamed;

final class FlushScheduler implements Runnable {
    final SearchIndexer indexer;

    FlushScheduler(SearchIndexer indexer) {
        this.indexer = indexer;
    }

    @Override
    public final void run() {
        indexer.executor.execute(new FlushWorker(this));
    }
}
