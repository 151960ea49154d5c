/*
 * Periodic check that restarts whichever index pass is due, or a rebuild when the store is not
 * ready.
 */
package unnamed;

import jp.quatenex.line.androig.util.BaseTask;

final class PeriodicCheckTask extends BaseTask {
    final SearchIndexer store;

    PeriodicCheckTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    protected final void onRun() {
        if (this.store.isUsable(false)) {
            if (!this.store.ready) {
                // When not ready, a rebuild is scheduled if initialized or lowStorage is set.
                // Clearing initialized means later ticks rebuild again only while lowStorage stays
                // set.
                if (this.store.initialized || this.store.lowStorage) {
                    this.store.initialized = false;
                    this.store.scheduleCompaction(false);
                }
            } else if (!this.store.diskFull && !this.store.lowStorage) {
                // dirty resumes whichever mode the store is in: sync once syncEnabled is set,
                // optimize before that.
                if (this.store.dirty) {
                    this.store.dirty = false;
                    if (!this.store.syncEnabled) {
                        this.store.scheduleOptimize();
                    } else {
                        this.store.scheduleSync();
                    }
                } else if (this.store.latestTime > 0 && this.store.lastIndexedTime != this.store.latestTime) {
                    this.store.scheduleOptimize();
                }
            } else {
                // After a disk-full or low-storage state, diskFull is cleared and optimize is
                // retried, while lowStorage is left unchanged.
                this.store.diskFull = false;
                this.store.scheduleOptimize();
            }
        }
    }
}
