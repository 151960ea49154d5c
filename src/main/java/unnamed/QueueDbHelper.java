/*
 * SQLiteOpenHelper for the queue's database, which creates the operations table through
 * OperationTable when the database is first opened.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class QueueDbHelper extends SQLiteOpenHelper {
   final FetchOpQueue queue;

   QueueDbHelper(FetchOpQueue queue, Context context) {
      // A null name makes Android open an in-memory database, so queued rows last only while it is
      // open. Version 1 is fixed.
      super(context, (String)null, (SQLiteDatabase.CursorFactory)null, 1);
      this.queue = queue;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      (new OperationTable()).recreate(db);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }
}
