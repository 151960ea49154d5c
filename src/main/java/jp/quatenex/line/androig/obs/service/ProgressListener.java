/*
 * Download options for one job. Each progress report's transferred and total byte counts are
 * copied onto the job, where ReceiveMetricsTask later reads the total, and a fixed buffer size of
 * 8192 is requested.
 */
package jp.quatenex.line.androig.obs.service;

import unnamed.DownloadOptions;
import unnamed.ProgressInfo;

final class ProgressListener implements DownloadOptions {
   final DownloadService owner;
   final DownloadJob request;

   ProgressListener(DownloadService owner, DownloadJob request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void onProgress(ProgressInfo progress) {
      long transferred = progress.getTransferred();
      long total = progress.getTotal();
      this.request.transferredBytes = transferred;
      this.request.totalBytes = total;
   }

   @Override
   public final int getBufferSize() {
      return 8192;
   }
}
