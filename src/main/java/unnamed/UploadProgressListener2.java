package unnamed;

import jp.quatenex.line.androig.obs.net.ProgressListener2;

/**
 * Called from the upload thread. It forwards through publishProgress so the dialog updates on the
 * main thread.
 */
final class UploadProgressListener2 implements ProgressListener2 {
   final UploadTask task;

   UploadProgressListener2(UploadTask task) {
      this.task = task;
   }

   @Override
   public final void onProgress(long bytesSent, long total) {
      UploadTask uploadTask = this.task;
      // Argument order is swapped here to match the ProgressUpdate constructor.
      ProgressUpdate progressUpdate = new ProgressUpdate(total, bytesSent);
      uploadTask.reportProgress(progressUpdate);
   }
}
