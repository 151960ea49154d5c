/*
 * Writes chat ids queued in the store's pendingWords into the index by setting rmd = 1 on every
 * idxi row with a matching cid. The queue is copied and cleared under its own lock first, so
 * producers are not held up during database work. If the store is usable, the updates then run in
 * one transaction under the dbName lock, in batches that keep each statement's bound arguments at
 * 999 or fewer.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

final class MarkRemovedCidsTask implements Runnable {
    final RemovedCidFlushTask owner;

    MarkRemovedCidsTask(RemovedCidFlushTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        List<String> chatIds = new ArrayList(10);
        // Ids taken here are cleared from the queue even when the store turns out to be unusable
        // below, and they are not put back.
        synchronized (this.owner.store.pendingWords) {
            chatIds.addAll(this.owner.store.pendingWords);
            this.owner.store.pendingWords.clear();
        }
        if (chatIds.size() != 0 && this.owner.store.isUsable(true)) {
            synchronized (this.owner.store.dbName) {
                SQLiteDatabase db = this.owner.store.helper.getWritableDatabase();
                try {
                    // All batches commit together. A failure in any batch goes to handleError, and
                    // endTransaction then rolls back every batch because setTransactionSuccessful
                    // was never reached.
                    DatabaseManager.beginTransaction(db);
                    ContentValues values = new ContentValues();
                    values.put("rmd", Integer.valueOf(1));
                    int count = chatIds.size();
                    int begin = 0;
                    int end = 0;
                    // update in chunks of at most 999 bound arguments
                    while (begin < count && end < count) {
                        // Example: 2500 ids give the slices [0,999), [999,1998) and [1998,2500),
                        // each becoming one update.
                        end = count - end > 999 ? end + 999 : count;
                        List<String> subItems = chatIds.subList(begin, end);
                        if (subItems.size() <= 0) {
                            break;
                        }
                        StringBuilder sbCondition = new StringBuilder();
                        String[] args = new String[subItems.size()];
                        sbCondition.append("cid in (");
                        int index = 0;
                        for (String chatId : subItems) {
                            sbCondition.append("?,");
                            int index2 = index + 1;
                            // The cid column holds the IdCodec.encodeChatId form, not the chat string
                            // itself.
                            args[index] = String.valueOf(IdCodec.encodeChatId(chatId));
                            index = index2;
                        }
                        // Removes the trailing comma, so three ids give cid in (?,?,?).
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
