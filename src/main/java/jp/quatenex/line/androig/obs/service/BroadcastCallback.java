/*
 * Callback used by prefetch that turns each download event into a broadcast keyed by the request's
 * key, so receivers elsewhere learn of cancellation, success, failure and progress. It is built
 * through MultiCallback's no-argument constructor and so holds no registered callbacks. It
 * overrides each event method to broadcast directly instead of forwarding to them.
 */
package jp.quatenex.line.androig.obs.service;

import android.graphics.Bitmap;

import jp.quatenex.line.androig.obs.OBSBroadcastManager;
import jp.quatenex.line.androig.obs.ProgressStatus;
import jp.quatenex.line.androig.obs.net.ProgressListener2;

public final class BroadcastCallback extends MultiCallback implements ProgressListener2 {
   private final OBSDownloadRequest request;
   private boolean started = false;
   private boolean done2 = false;
   private long transferred = 0L;
   private long totalBytes = 0L;

   public BroadcastCallback(OBSDownloadRequest request) {
      this.request = request;
   }

   @Override
   public final void onStart() {
      // DownloadTask calls onStart for a download that was cancelled before starting or aborted,
      // so it is broadcast here as a cancellation.
      OBSBroadcastManager.sendDownloadCanceled(this.request.getKey());
   }

   @Override
   public final void onSuccess(Bitmap bitmap, String path) {
      OBSBroadcastManager.sendDownloadSuccess(this.request.getKey(), bitmap, path);
   }

   @Override
   public final void onError(Exception error) {
      OBSBroadcastManager.sendDownloadFailed(this.request.getKey(), error);
   }

   @Override
   public final boolean isDone() {
      return this.done2;
   }

   @Override
   public final void onProgress(long transferred, long total) {
      // Keeps the latest byte counts from the transfer and broadcasts them with the STARTED
      // status.
      this.transferred = transferred;
      this.totalBytes = total;
      this.started = true;
      if(this.started) {
         OBSBroadcastManager.sendDownloadProgress(this.request.getKey(), ProgressStatus.STARTED, this.transferred, this.totalBytes);
      } else {
         OBSBroadcastManager.sendDownloadProgress(this.request.getKey(), ProgressStatus.NOT_STARTED, this.transferred, this.totalBytes);
      }
   }
}
