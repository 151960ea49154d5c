/*
 * Runs when a job ends. It removes the started job from the running set, records the finished
 * job's outcome and the error streak, then starts the next pending job if none is running and the
 * service allows dispatch. A cancelled or interrupted resumable job goes back to waiting without
 * being finished or touching the error count. The next job is started with a
 * RequestFailureCallback so its own outcome can be reported later.
 */
package jp.quatenex.line.androig.obs.service;

import java.io.InterruptedIOException;

import jp.quatenex.line.androig.util.TaskCallback;

import unnamed.CancelException;

final class CompletionTask extends TaskCallback {
   final DownloadService owner;
   final DownloadJob startedRequest;
   final DownloadJob finishedRequest;
   final Throwable error;

   CompletionTask(DownloadService owner, DownloadJob startedRequest, DownloadJob finishedRequest, Throwable error) {
      this.owner = owner;
      this.startedRequest = startedRequest;
      this.finishedRequest = finishedRequest;
      this.error = error;
   }

   @Override
   public final void execute() {
      if(this.startedRequest != null) {
         DownloadService.removeRunning(this.owner, this.startedRequest);
      }

      if(this.finishedRequest != null) {
         boolean interrupted;
         // Cancellation and InterruptedIOException count as interruptions rather than errors, and
         // a null error means success.
         if(this.error != null && (this.error instanceof CancelException || this.error instanceof InterruptedIOException)) {
            interrupted = true;
         } else {
            interrupted = false;
         }

         // an interrupted resumable request goes back to waiting instead of finishing
         if(this.finishedRequest.resumable && interrupted) {
            this.finishedRequest.queued = false;
            return;
         }

         this.finishedRequest.finished = true;
         // A real error lengthens the streak, while a success or an interruption resets it.
         if(this.error != null && !interrupted) {
            ++this.owner.errorCount;
         } else {
            DownloadService.resetErrorCount(this.owner);
         }

         DownloadService.notifyFinished(this.owner, this.finishedRequest);
         // While any error streak remains, this task does not dispatch the next job.
         if(this.owner.errorCount > 0) {
            return;
         }
      }

      // Only one job runs at a time: dispatch happens only when the running set is empty and
      // something is waiting.
      if(this.owner.pendingQueue.size() != 0 && this.owner.runningSet.size() <= 0 && DownloadService.canDispatch(this.owner)) {
         DownloadJob next = (DownloadJob)DownloadService.pollFirst(this.owner.pendingQueue);
         if(next != null) {
            this.owner.runningSet.add(next);
            this.owner.startDownload(next, new RequestFailureCallback(this, next));
         }
      }

   }
}
