package jp.quatenex.linealbum.android.activity.album.image;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Shows a cancelable loading dialog on the activity, attached to its parent when there is one. It
 * returns early if a dialog is already showing, so repeated posts do not stack dialogs.
 */
final class ProgressDialogRunnable implements Runnable {
   final AlbumDetailImageEndActivity activity;

   ProgressDialogRunnable(AlbumDetailImageEndActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      AlbumDetailImageEndActivity endActivity = activity;

      if (endActivity.progressDialog != null && endActivity.progressDialog.isShowing())
         return;

      Activity context = endActivity;
      if (endActivity.getParent() != null)
         context = endActivity.getParent();

      endActivity.progressDialog = new jp.quatenex.line.androig.common.view.LoadingDialog(context);
      endActivity.progressDialog.setCancelable(true);
      endActivity.progressDialog.setOnCancelListener(new DialogCancelListener(endActivity));

      // BadTokenException, thrown when the window can no longer show dialogs, is printed instead
      // of crashing; the field still holds the new dialog.
      try {
         endActivity.progressDialog.show();
      } catch (WindowManager.BadTokenException e) {
         e.printStackTrace();
      }
   }
}
