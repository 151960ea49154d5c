/*
 * Checks the on-disk search index at startup and picks the next maintenance step. Under the
 * store's dbName lock it checks that the idxi, idxt and info tables exist and that idxi has a row.
 * It then reads the two timestamps from info and, for large indexes, counts the rows marked
 * removed. A missing piece, an empty info row or any SQLiteException marks the store broken and
 * schedules a compaction. A rebuild is also scheduled when too many rows are removed. Otherwise
 * the store becomes ready and either sync or optimize is scheduled, depending on whether indexing
 * has caught up.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

final class DatabaseInitTask implements Runnable {
    final SearchIndexer store;

    DatabaseInitTask(SearchIndexer store) {
        this.store = store;
    }

    @Override
    public final void run() {
        // Holding the dbName lock for the whole check keeps other tasks that lock it from reading
        // or writing the index partway through.
        synchronized (this.store.dbName) {
            try {
                // Stays true only if all three tables exist and idxi has at least one row, so an
                // empty idxi is treated like a missing table.
                boolean tbExist = true;
                SQLiteDatabase db = this.store.helper.getReadableDatabase();
                if (!SearchDatabaseHelper.tableExists("idxi", db) || !SearchDatabaseHelper.tableExists("idxt", db) || !SearchDatabaseHelper.tableExists("info", db)) {
                    tbExist = false;
                } else {
                    Cursor cursor2 = null;
                    try {
                        // The limit of "1" fetches at most one row, since only whether a row
                        // exists matters.
                        cursor2 = db.query("idxi", new String[]{"mid"}, null, null, null, null, null, Integer.toString(1));
                        if (!cursor2.moveToFirst()) {
                            tbExist = false;
                        }
                    } finally {
                        if (cursor2 != null) {
                            cursor2.close();
                        }
                    }
                }
                if (!tbExist) {
                    this.store.broken = true;
                    this.store.scheduleCompaction(true);
                    return;
                }
                boolean hasInfo = true;
                Cursor cursor3 = null;
                try {
                    // Only the first info row is read: lit becomes lastIndexedTime and lmt becomes
                    // latestTime.
                    cursor3 = db.query("info", new String[]{"lit", "lmt"}, null, null, null, null, null, Integer.toString(1));
                    if (cursor3.moveToFirst()) {
                        this.store.lastIndexedTime = cursor3.getLong(0);
                        this.store.latestTime = cursor3.getLong(1);
                    } else {
                        hasInfo = false;
                    }
                } finally {
                    if (cursor3 != null) {
                        cursor3.close();
                    }
                }
                if (!hasInfo) {
                    this.store.broken = true;
                    this.store.scheduleCompaction(true);
                    return;
                }
                long count;
                Cursor cursor = null;
                try {
                    // Counts non-null mid values in idxi, and a query with no result row counts as
                    // 0.
                    cursor = db.rawQuery(String.format("SELECT count(%s) FROM %s;", "mid", "idxi"), null);
                    count = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Indexes of 1000 rows or fewer skip the removed-row check entirely.
                if (count > 1000) {
                    long removedCount;
                    Cursor cursor4 = null;
                    try {
                        cursor4 = db.rawQuery(String.format("SELECT count(%s) FROM %s WHERE %s = 1;", "mid", "idxi", "rmd"), null);
                        removedCount = cursor4.moveToFirst() ? cursor4.getLong(0) : 0L;
                    } finally {
                        if (cursor4 != null) {
                            cursor4.close();
                        }
                    }
                    // rebuild when more than half of the indexed rows are marked removed
                    if (removedCount > (long) (count * 0.5f)) {
                        // Example: count 1001 gives a threshold of (long) 500.5f = 500, so 501 or
                        // more removed rows trigger a rebuild. On this path ready is not set.
                        this.store.scheduleCompaction(true);
                        return;
                    }
                }
                // Reached only when the tables, the info row and the removed ratio all passed.
                this.store.ready = true;
                // Equal nonzero times mean indexing has caught up, so sync mode is enabled. A zero
                // or differing lastIndexedTime sends it to scheduleOptimize instead.
                if (this.store.lastIndexedTime > 0 && this.store.lastIndexedTime == this.store.latestTime) {
                    this.store.syncEnabled = true;
                    this.store.scheduleSync();
                } else {
                    this.store.scheduleOptimize();
                }
            } catch (Exception e) {
                // Only SQLite errors trigger recovery; any other exception is swallowed and leaves
                // every flag as it was.
                if (e instanceof SQLiteException) {
                    this.store.broken = true;
                    this.store.scheduleCompaction(true);
                }
            }
        }
    }
}
