package unnamed;

import android.content.DialogInterface;

/**
 * Resets the bar once the dialog is shown, when the view has a measured width.
 */
final class DialogShowListener implements DialogInterface.OnShowListener {
   final UploadDialog uploadDialog;

   DialogShowListener(UploadDialog uploadDialog) {
      this.uploadDialog = uploadDialog;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      this.uploadDialog.updateProgress(0L, 100L);
   }
}
