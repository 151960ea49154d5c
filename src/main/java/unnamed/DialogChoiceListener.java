package unnamed;

import android.content.DialogInterface;

/**
 * Choice 0 is the first item, retry; any other index cancels.
 */
final class DialogChoiceListener implements DialogInterface.OnClickListener {
   final UploadDialog uploadDialog;

   DialogChoiceListener(UploadDialog uploadDialog) {
      this.uploadDialog = uploadDialog;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      if (which == 0) {
         this.uploadDialog.startUpload(true);
      } else {
         this.uploadDialog.cancelUpload();
      }

   }
}
