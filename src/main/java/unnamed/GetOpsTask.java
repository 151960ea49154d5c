/*
 * Executor task that loads up to 100 pending operations into the queue's ops slot and then
 * releases the latch that getOps is waiting on.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class GetOpsTask implements Runnable {
   final FetchOpQueue queue;
   /**
    * Row limit passed to loadOps; a value of zero or below would mean no limit.
    */
   final int count = 100;
   final CountDownLatch latch;

   GetOpsTask(FetchOpQueue queue, CountDownLatch latch) {
      this.queue = queue;
      this.latch = latch;
   }

   @Override
   public final void run() {
      try {
         OpDatabase store = this.queue.opStore;
         SQLiteDatabase db = this.queue.dbHelper.getWritableDatabase();
         int limit = this.count;
         List loaded = store.loadOps(db, limit);
         this.queue.ops = loaded;
      } finally {
         // The latch is released in finally, so a failed load still wakes getOps at once instead
         // of making it wait the full 1000 ms.
         this.latch.countDown();
      }
   }
}
