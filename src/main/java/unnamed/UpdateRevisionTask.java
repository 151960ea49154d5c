/*
 * Executor task that marks operations completed and then moves the persisted op revision up to the
 * highest point that no pending row still needs. It releases the latch that enqueueOp waits on.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class UpdateRevisionTask implements Runnable {
   final FetchOpQueue queue;
   final List ops;
   final CountDownLatch latch;

   UpdateRevisionTask(FetchOpQueue queue, List ops, CountDownLatch latch) {
      this.queue = queue;
      this.ops = ops;
      this.latch = latch;
   }

   @Override
   public final void run() {
      long completedRevision = OpDatabase.markCompleted(this.queue.dbHelper.getWritableDatabase(), this.ops);
      long latestPending = OpDatabase.getLatestRevision(this.queue.dbHelper.getWritableDatabase());
      long opRevision;
      // If rows are still pending, the op revision is set one below the first pending revision, so
      // that row will be fetched again. Otherwise it is set to the last completed revision. For
      // example, completing 12 with 15 still pending gives 14; completing 12 with nothing pending
      // gives 12; zero or less gives 0.
      if(latestPending > 0L) {
         opRevision = latestPending - 1L;
      } else if(completedRevision <= 0L) {
         opRevision = 0L;
      } else {
         opRevision = completedRevision;
      }

      // Zero is skipped here, and setOpRevision would ignore it anyway.
      if(opRevision > 0L) {
         OpRevisionTracker tracker = OpRevisionTracker.getInstance();
         // Saved in the main database, not in the queue's own database.
         SQLiteDatabase mainDb = DatabaseManager.getWritableDatabase(DbType.MAIN);
         tracker.setOpRevision(mainDb, opRevision, false);
      }

      // Released only after the revision update finishes; enqueueOp stops waiting after 250 ms in
      // any case.
      this.latch.countDown();
   }
}
