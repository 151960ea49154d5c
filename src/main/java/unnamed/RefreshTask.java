/*
 * Forces a full rebuild: when the store is usable it clears initialized and calls
 * scheduleCompaction(true), the same call made when startup checks fail.
 */
package unnamed;

import jp.quatenex.line.androig.util.BaseTask;

final class RefreshTask extends BaseTask {
    final SearchIndexer store;

    RefreshTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    protected final void onRun() {
        if (this.store.isUsable(false)) {
            this.store.initialized = false;
            this.store.scheduleCompaction(true);
        }
    }
}
