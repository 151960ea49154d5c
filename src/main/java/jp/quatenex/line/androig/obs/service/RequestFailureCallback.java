/*
 * Forwards a dispatched job's outcome to the owning service's failRequest, reaching the service
 * through the CompletionTask that started the job.
 */
package jp.quatenex.line.androig.obs.service;

final class RequestFailureCallback implements FailureCallback {
   final CompletionTask owner;
   final DownloadJob request;

   RequestFailureCallback(CompletionTask owner, DownloadJob request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void onError(Throwable error) {
      DownloadService.failRequest(this.owner.owner, this.request, error);
   }
}
