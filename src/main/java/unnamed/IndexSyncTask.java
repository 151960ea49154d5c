/*
 * Indexes messages that are not yet in the search index, one batch per run, and then reschedules
 * itself. It does nothing unless the store is usable and storage checks pass. Under the dbName
 * lock it fetches the unindexed ids, loads their rows and writes them through updateIndex. It then
 * schedules the next sync, one second later when the lookup took over 500 ms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

final class IndexSyncTask implements Runnable {
    final SearchIndexer store;

    IndexSyncTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    public final void run() {
        if (this.store.isUsable(true) && this.store.checkStorage(false)) {
            synchronized (this.store.dbName) {
                try {
                    long beginTime = System.currentTimeMillis();
                    HashSet<Long> unindexedDocIds = this.store.getUnindexedIds();
                    int tCount = unindexedDocIds.size();
                    // An empty set ends the sync chain here, because no further sync is scheduled.
                    if (tCount == 0) return;
                    ArrayList lstTarget = new ArrayList<>(tCount);
                    SearchIndexer.loadIndexRows(lstTarget, unindexedDocIds);
                    // lastSearchDuration covers only the id lookup and row loading, while
                    // pendingDuration adds the whole batch, updateIndex included.
                    this.store.lastSearchDuration = System.currentTimeMillis() - beginTime;
                    this.store.updateIndex(lstTarget, unindexedDocIds);
                    this.store.pendingDuration += System.currentTimeMillis() - beginTime;
                    if (this.store.lastSearchDuration > 500) {
                        this.store.handler.postDelayed(new DelayedSyncTask(this), 1000);
                        return;
                    }
                    this.store.scheduleSync();
                } catch (Exception e) {
                    this.store.handleError(e);
                }
            }
        }
    }
}
