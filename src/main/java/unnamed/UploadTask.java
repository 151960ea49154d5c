package unnamed;

import android.os.AsyncTask;

/**
 * Runs once. The result is the download URL, or null on failure. onPostExecute and
 * onProgressUpdate run on the main thread.
 */
final class UploadTask extends AsyncTask<FileUploader, ProgressUpdate, String> {
   private final UploadDialog owner;

   public UploadTask(UploadDialog dialog) {
      this.owner = dialog;
   }

   @Override
   protected final String doInBackground(FileUploader[] uploaders) {
      // Only the first uploader is used.
      FileUploader uploader = uploaders[0];
      UploadProgressListener2 listener = new UploadProgressListener2(this);
      uploader.setProgressListener(listener);
      return uploaders[0].upload();
   }

   @Override
   protected final void onPostExecute(String result) {
      super.onPostExecute(result);
      this.owner.onUploadFinished(result);
   }

   @Override
   protected final void onProgressUpdate(ProgressUpdate[] values) {
      ProgressUpdate[] progressUpdates = values;
      super.onProgressUpdate(progressUpdates);
      UploadDialog dialog = this.owner;
      // Only the first update in a batch is applied.
      ProgressUpdate progressUpdate = progressUpdates[0];
      long total = progressUpdate.getTotal();
      long transferred = progressUpdate.getTransferred();
      dialog.updateProgress(transferred, total);
   }

   // publishProgress is protected, so the progress listener reports through here
   final void reportProgress(ProgressUpdate progressUpdate) {
      publishProgress(progressUpdate);
   }
}
