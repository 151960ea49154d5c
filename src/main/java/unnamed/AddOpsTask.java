/*
 * Background task that saves a batch of fetched operations into the queue database, raises the
 * in-memory fetch revision to the highest revision saved, and then notifies the queue listener and
 * the fetch scheduler.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class AddOpsTask implements Runnable {
   final FetchOpQueue queue;
   final List ops;

   AddOpsTask(FetchOpQueue queue, List ops) {
      this.queue = queue;
      this.ops = ops;
   }

   @Override
   public final void run() {
      OpDatabase store = this.queue.opStore;
      SQLiteDatabase db = this.queue.dbHelper.getWritableDatabase();
      List newOps = this.ops;
      long currentRevision = OpRevisionTracker.getInstance().getRevision();
      // insertOps returns the larger of the current revision and every inserted revision. For
      // example, current 10 with ops 12 and 11 gives 12.
      long newRevision = store.insertOps(db, newOps, currentRevision);
      // With force false, setRevision only moves the revision forward, so an older batch cannot
      // lower it.
      OpRevisionTracker.getInstance().setRevision(newRevision, false);
      if(this.queue.listener != null) {
         this.queue.listener.onChanged();
      }

      FetchScheduler.scheduleFromConfig().onReceiveOpProcessorFinished();
   }
}
