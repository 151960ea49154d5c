package unnamed;

import android.content.DialogInterface;

/**
 * Closing the chooser by back or an outside touch counts as cancelling.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
   final UploadDialog uploadDialog;

   DialogCancelListener(UploadDialog uploadDialog) {
      this.uploadDialog = uploadDialog;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.uploadDialog.cancelUpload();
   }
}
