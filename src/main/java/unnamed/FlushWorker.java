/*
 * Drains the message-id to timestamp map that enqueueMessage fills, and records in the search
 * database each id not yet present in table idxi. It first snapshots and clears the shared map
 * under that map's own lock, tracking the newest timestamp. It then works under a lock on the
 * indexer's dbName object: it checks storage, probes idxi one id at a time, saves the missing ids
 * and timestamps through saveIndexState, and asks the indexer to schedule a sync. Database errors
 * go to handleError, which may set diskFull or broken.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

final class FlushWorker implements Runnable {
    final FlushScheduler scheduler;

    FlushWorker(FlushScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        HashSet<Long> ids = new HashSet<Long>(10);
        // Starting from the last recorded time keeps maxTime from moving backwards: with
        // latestTime 5000 and queued times 4000 and 7000, it ends at 7000.
        long maxTime = scheduler.indexer.latestTime;

        synchronized (scheduler.indexer.pendingTimes) {
            for (Map.Entry<Long, Long> entry : scheduler.indexer.pendingTimes.entrySet()) {
                Long id = entry.getKey();
                long time = entry.getValue().longValue();
                if (maxTime < time) {
                    maxTime = time;
                }
                ids.add(id);
            }
            // Clearing inside the lock means ids enqueued after this point wait for the next flush
            // rather than being lost.
            scheduler.indexer.pendingTimes.clear();
        }

        if (ids.size() == 0) {
            return;
        }
        if (!scheduler.indexer.isUsable(true)) {
            return;
        }

        synchronized (scheduler.indexer.dbName) {
            try {
                // With low storage the drained ids are discarded, but the newest time is still
                // stored, by passing a null id list.
                if (!scheduler.indexer.checkStorage(false)) {
                    scheduler.indexer.latestTime = maxTime;
                    scheduler.indexer.saveIndexState(null, 0L, maxTime);
                    return;
                }

                ArrayList<Long> missing = new ArrayList<Long>(ids.size());
                SQLiteDatabase db = scheduler.indexer.helper.getReadableDatabase();
                String[] columns = { "mid" };
                String selection = String.format("%s = ?", "mid");
                String[] selectionArgs = new String[1];

                for (Long id : ids) {
                    boolean exists = false;
                    selectionArgs[0] = id.toString();
                    Cursor cursor = null;
                    try {
                        // Each probe asks for at most one row, since only existence matters.
                        cursor = db.query("idxi", columns, selection, selectionArgs, null, null, null, Integer.toString(1));
                        exists = cursor.moveToFirst();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (!exists) {
                        missing.add(id);
                    }
                }

                if (missing.size() > 0) {
                    long lastIndexedTime = 0L;
                    // Without syncEnabled, 0 is passed, so saveIndexState leaves the lit column
                    // untouched.
                    if (scheduler.indexer.syncEnabled) {
                        lastIndexedTime = maxTime;
                        scheduler.indexer.lastIndexedTime = lastIndexedTime;
                    }
                    scheduler.indexer.latestTime = maxTime;
                    scheduler.indexer.saveIndexState(missing, lastIndexedTime, maxTime);
                    scheduler.indexer.scheduleSync();
                }
            } catch (Exception e) {
                scheduler.indexer.handleError(e);
            }
        }
    }
}
