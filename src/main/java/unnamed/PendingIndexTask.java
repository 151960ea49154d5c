/*
 * Works through the backlog of messages still to be indexed, one pass per run. Under the dbName
 * lock it asks loadMessageIds for the next ids, saves the new index state and reschedules itself.
 * The next pass comes a second later when queryDuration exceeds 500 ms. If a pass finds work but
 * lastIndexedTime did not move, or nothing is left, the store switches to sync mode.
 */
package unnamed;

import java.util.ArrayList;

final class PendingIndexTask implements Runnable {
    final SearchIndexer store;

    PendingIndexTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    public final void run() {
        if (this.store.isUsable(true) && this.store.checkStorage(false)) {
            synchronized (this.store.dbName) {
                try {
                    ArrayList<Long> lstIds = new ArrayList<>(999);
                    // Snapshot used to spot a pass that found ids without advancing
                    // lastIndexedTime. Repeating such a pass would loop, so the store turns to
                    // sync instead.
                    long lAvoidLoop = this.store.lastIndexedTime;
                    int tTotal = this.store.loadMessageIds(lstIds);
                    if (lstIds.size() > 0 || tTotal > 0) {
                        if (lAvoidLoop == this.store.lastIndexedTime) {
                            this.store.syncEnabled = true;
                            this.store.scheduleSync();
                            return;
                        }
                        this.store.saveIndexState(lstIds, this.store.lastIndexedTime, 0);
                        if (this.store.queryDuration > 500) {
                            this.store.handler.postDelayed(new DelayedPendingTask(this), 1000);
                            return;
                        }
                        this.store.scheduleOptimize();
                        return;
                    }
                    // If latestTime was never recorded, it is seeded from lastIndexedTime and
                    // saved, so the two times match from then on.
                    if (this.store.latestTime == 0 && this.store.lastIndexedTime > 0) {
                        this.store.latestTime = this.store.lastIndexedTime;
                        this.store.saveIndexState(null, 0, this.store.latestTime);
                    }
                    this.store.syncEnabled = true;
                    this.store.scheduleSync();
                } catch (Exception e) {
                    this.store.handleError(e);
                }
            }
        }
    }
}
