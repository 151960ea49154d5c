package unnamed;

import android.view.View;

/**
 * A click on the cancel view stops the upload and notifies the listener.
 */
final class CancelClickListener implements View.OnClickListener {
   final UploadDialog uploadDialog;

   CancelClickListener(UploadDialog uploadDialog) {
      this.uploadDialog = uploadDialog;
   }

   @Override
   public final void onClick(View v) {
      this.uploadDialog.cancelUpload();
   }
}
