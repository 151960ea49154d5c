/*
 * Deletes every row of the push history table on whichever thread runs it, logging and dropping
 * any failure, and then tells the push manager the history was cleared, whether or not the delete
 * worked.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.service.push.PushManager;

final class ClearUnreadMessageTask implements Runnable {
    ClearUnreadMessageTask() {
    }

    @Override
    public final void run() {
        SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.PUSH_HISTORY);
        try {
            PushHistoryTable.table.delete(db).execute();
        } catch (Exception e) {
            NeloLogger.logWarning(e, "PushHistoryDao", "SQLite exception!", "PushHistoryDao.clearUnreadMessage()");
        }
        PushManager.getInstance().onHistoryCleared();
    }
}
