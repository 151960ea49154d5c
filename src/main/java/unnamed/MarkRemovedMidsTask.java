/*
 * Writes message ids queued in the store's pendingIds into the index by setting rmd = 1 on every
 * idxi row with a matching mid. The queue is copied and cleared under its own lock first, so
 * producers are not held up during database work. If the store is usable, the updates then run in
 * one transaction under the dbName lock, with no more than 999 bound arguments per statement.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

final class MarkRemovedMidsTask implements Runnable {
    final RemovedMidFlushTask owner;

    MarkRemovedMidsTask(RemovedMidFlushTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        List<Long> mids = new ArrayList(10);
        // Ids taken here are cleared from the queue even when the store turns out to be unusable
        // below, and they are not put back.
        synchronized (this.owner.store.pendingIds) {
            mids.addAll(this.owner.store.pendingIds);
            this.owner.store.pendingIds.clear();
        }
        if (mids.size() != 0 && this.owner.store.isUsable(true)) {
            synchronized (this.owner.store.dbName) {
                SQLiteDatabase db = this.owner.store.helper.getWritableDatabase();
                try {
                    // All batches commit together. A failure in any batch goes to handleError, and
                    // endTransaction then rolls back every batch because setTransactionSuccessful
                    // was never reached.
                    DatabaseManager.beginTransaction(db);
                    ContentValues values = new ContentValues();
                    values.put("rmd", Integer.valueOf(1));
                    int count = mids.size();
                    int begin = 0;
                    int end = 0;
                    // update in chunks of at most 999 bound arguments
                    while (begin < count && end < count) {
                        // Example: 1000 ids give the slices [0,999) and [999,1000), the second
                        // holding a single id.
                        end = count - end > 999 ? end + 999 : count;
                        List<Long> subItems = mids.subList(begin, end);
                        if (subItems.size() <= 0) {
                            break;
                        }
                        StringBuilder sbCondition = new StringBuilder();
                        String[] args = new String[subItems.size()];
                        sbCondition.append("mid in (");
                        int index = 0;
                        for (Long mid : subItems) {
                            sbCondition.append("?,");
                            int index2 = index + 1;
                            // Each mid is bound as its decimal text.
                            args[index] = mid.toString();
                            index = index2;
                        }
                        // Removes the trailing comma, so two ids give mid in (?,?).
                        sbCondition.delete(sbCondition.length() - 1, sbCondition.length());
                        sbCondition.append(")");
                        db.update("idxi", values, sbCondition.toString(), args);
                        begin = end;
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    this.owner.store.handleError(e);
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
