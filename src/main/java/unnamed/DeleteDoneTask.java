/*
 * Background task that deletes finished rows only when no pending rows remain. Otherwise it leaves
 * them in place and tells the listener.
 */
package unnamed;

final class DeleteDoneTask implements Runnable {
   final FetchOpQueue queue;

   DeleteDoneTask(FetchOpQueue queue) {
      this.queue = queue;
   }

   @Override
   public final void run() {
      int pendingCount = OpDatabase.countPending(this.queue.dbHelper.getWritableDatabase());
      // countPending returns -1 when its query yields no row, and that value also takes the delete
      // branch.
      if(pendingCount <= 0) {
         OpDatabase.deleteDone(this.queue.dbHelper.getWritableDatabase());
      } else {
         if(DebugMode.isEnabled()) {
            String.format("cannot deleteDone. unGetCount=%d", new Object[]{Integer.valueOf(pendingCount)});
         }

         if(this.queue.listener != null) {
            this.queue.listener.onChanged();
         }
      }

   }
}
