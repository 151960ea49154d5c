/*
 * Front end for a queue of fetched operations held in a SQLite database. Every public call hands a
 * Runnable task to a shared executor, and the tasks reach back into this object's package-visible
 * fields: the helper, the store, the listener and the ops slot. getOps and enqueueOp wait on a
 * latch with a timeout, so they block the caller only for a bounded time. The other calls return
 * at once.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import jp.quatenex.line.androig.util.ThreadPools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class FetchOpQueue {
   private final ExecutorService executor;
   /**
    * Read by the tasks on the executor thread, so onChanged runs there and not on the caller's
    * thread.
    */
   QueueListener listener;
   SQLiteOpenHelper dbHelper;
   OpDatabase opStore;
   /**
    * Static list that starts out empty; getOps returns it when loading does not finish in time.
    */
   static List cachedOps = new ArrayList();
   /**
    * Result slot that getOps presets and GetOpsTask overwrites.
    */
   List ops;

   public FetchOpQueue(Context context) {
      FetchOpQueue.class.getSimpleName();
      this.executor = ThreadPools.getExecutor();
      this.opStore = new OpDatabase();
      this.dbHelper = new QueueDbHelper(this, context);
   }

   public final boolean canUseDb() {
      boolean usable = false;

      try {
         // Opening the writable database is the test; any Throwable is logged and yields false.
         this.dbHelper.getWritableDatabase();
         usable = true;
      } catch (Throwable e) {
         NeloLogger.logFatal(e, e.toString(), "FetchOpQueue " + e.toString(), "FOQ::canUseDB");
      }

      return usable;
   }

   public final void setListener(QueueListener listener) {
      this.listener = listener;
   }

   public final void enqueueOps(List newOps) {
      // The task gets its own copy, so changes the caller makes to the list afterwards do not
      // reach it.
      ArrayList copy = new ArrayList(newOps);
      this.executor.execute(new AddOpsTask(this, copy));
   }

   /**
    * Synchronized so that two callers cannot share the ops slot at the same time. If loading takes
    * longer than 1000 ms or is interrupted, the call returns cachedOps unless the task has already
    * written its result.
    */
   public final List getOps() {
      synchronized(this) {
         this.ops = cachedOps;
         CountDownLatch latch = new CountDownLatch(1);
         this.executor.execute(new GetOpsTask(this, latch));

         try {
            latch.await(1000L, TimeUnit.MILLISECONDS);
         } catch (InterruptedException e) {
            NeloLogger.logFatal(e, e.toString(), "FetchOpQueue " + e.toString(), "FOQ::get");
         }

         return this.ops;
      }
   }

   public final void deleteDone() {
      this.executor.execute(new DeleteDoneTask(this));
   }

   /**
    * Marks this one operation completed and moves the persisted op revision forward (see
    * UpdateRevisionTask). The caller waits for this for at most 250 ms. An interrupt ends the wait
    * early and is not rethrown.
    */
   public final void enqueueOp(Operation op) {
      ArrayList single = new ArrayList();
      single.add(op);
      CountDownLatch latch = new CountDownLatch(1);
      ArrayList copy = new ArrayList(single);
      this.executor.execute(new UpdateRevisionTask(this, copy, latch));

      try {
         latch.await(250L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         ;
      }

   }

   /**
    * Runs without waiting; the row's error code and failure count change later, on the executor.
    */
   public final void markFailed(Operation op, OpError error) {
      this.executor.execute(new MarkFailedTask(this, op, error));
   }
}
