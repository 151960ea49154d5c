/*
 * Withdraws a download job from the owner's queues. A job still waiting is simply removed from the
 * pending queue. A running job is flagged cancelled and dropped from the running set. A job in
 * neither collection is left alone.
 */
package jp.quatenex.line.androig.obs.service;

import java.util.Iterator;

import jp.quatenex.line.androig.util.TaskCallback;

final class CancelTask extends TaskCallback {
   final DownloadService owner;
   final DownloadJob request;

   CancelTask(DownloadService owner, DownloadJob request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void execute() {
      if(this.owner.pendingQueue.contains(this.request)) {
         this.owner.pendingQueue.remove(this.request);
      } else {
         if(this.owner.runningSet.contains(this.request)) {
            Iterator iterator = this.owner.runningSet.iterator();

            while(iterator.hasNext()) {
               DownloadJob running = (DownloadJob)iterator.next();
               // The instance found in the set is the one flagged, since it may be a different
               // object that only equals the request.
               if(running.equals(this.request)) {
                  running.getKey();
                  running.cancelled = true;
                  // Returning right after the removal keeps the iterator from being advanced over
                  // the modified set.
                  this.owner.runningSet.remove(this.request);
                  return;
               }
            }
            return;
         }

      }
   }
}
