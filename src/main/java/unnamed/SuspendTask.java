/*
 * Suspends the index: sets initialized, resets in-memory state, then calls reopenIfChanged under
 * the dbName lock so it cannot overlap a task that holds that lock.
 */
package unnamed;

import jp.quatenex.line.androig.util.BaseTask;

final class SuspendTask extends BaseTask {
    final SearchIndexer store;

    SuspendTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    protected final void onRun() {
        this.store.initialized = true;
        this.store.resetState();
        synchronized (this.store.dbName) {
            this.store.reopenIfChanged();
        }
    }
}
