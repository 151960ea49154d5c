/*
 * Cancel listener for the loading dialog built in ProgressDialogRunnable; cancelling only calls
 * the activity's static doNothing.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
   final AlbumDetailImageEndActivity activity;

   DialogCancelListener(AlbumDetailImageEndActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel(DialogInterface dialoginterface) {
      AlbumDetailImageEndActivity.doNothing();
   }
}
