/*
 * Executor task that records a failure against one stored operation. It sets the error code and
 * adds one to the failure count on every row matching the operation's revision, within a single
 * transaction.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class MarkFailedTask implements Runnable {
   final FetchOpQueue queue;
   final Operation op;
   final OpError failReason;

   MarkFailedTask(FetchOpQueue queue, Operation op, OpError failReason) {
      this.queue = queue;
      this.op = op;
      this.failReason = failReason;
   }

   @Override
   public final void run() {
      SQLiteDatabase db = this.queue.dbHelper.getWritableDatabase();
      Operation failedOp = this.op;
      OpError reason = this.failReason;
      // A null operation or a revision of -1 skips the update entirely.
      if(failedOp != null && failedOp.revision != -1L) {
         // Both updates share one transaction, so the error code and the failure count either
         // change together or not at all.
         db.beginTransaction();

         try {
            UpdateQuery update = OperationTable.TABLE.update(db);
            update.putValue(OperationTable.ERROR_COLUMN, Integer.valueOf(reason.code));
            String where = OperationTable.REVISION_COLUMN.whereClause();
            String[] args = new String[]{String.valueOf(failedOp.revision)};
            update.where(where, args);
            update.execute();
            String failedCount = OperationTable.FAILED_COUNT_COLUMN.name;
            // The count is increased in SQL (failed_count = failed_count + 1), so no read of the
            // old value is needed. For example, a row at 2 goes to 3. That row then fails the
            // pending filter (failed_count < 3) and becomes deletable by deleteDone.
            db.execSQL("update " + OperationTable.TABLE.name + " set " + failedCount + "=" + failedCount + "+1 where " + where, args);
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      }

   }
}
