/*
 * Handles finish: if nothing is selected, the photo being viewed is marked selected before the
 * activity closes, so at least one photo is returned.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.view.View;

final class ChatPhotoFinishListener implements View.OnClickListener {
   final AlbumChatPhotoDetailActivity activity;

   ChatPhotoFinishListener(AlbumChatPhotoDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (activity.selectedCount == 0) {
         activity.getSelectedSet().getItem(activity.currentItem.key).selected = true;
      }

      activity.finish();
   }
}
