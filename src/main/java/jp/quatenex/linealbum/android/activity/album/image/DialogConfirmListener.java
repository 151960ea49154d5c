/*
 * Dialog click listener that calls showEditAppMissing on its activity for whichever button index
 * is pressed.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
   final AlbumDetailImageEndActivity activity;

   DialogConfirmListener(AlbumDetailImageEndActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialoginterface, int i) {
      activity.showEditAppMissing();
   }
}
