/*
 * Loads the saved chat image list for the activity's chat id in the background. On success it
 * gives the set to the activity and its pager and updates the selection count. A cancel or an
 * error shows dialog 2 on the activity.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.database.Cursor;

import java.util.ArrayList;

import jp.quatenex.gallery.android.media.ChatImageSet;

import unnamed.AlbumFileDirs;
import unnamed.DefaultTaskCallback;
import unnamed.LegacyFileStore;

final class ChatImageLoader extends DefaultTaskCallback {
   final AlbumChatPhotoDetailActivity activity;
   int page;
   ChatImageSet imageSet;

   public ChatImageLoader(AlbumChatPhotoDetailActivity activity, int position) {
      this.activity = activity;
      page = position;
      imageSet = new ChatImageSet();
   }

   /**
    * background thread
    */
   @Override
   public final boolean doInBackground() {
      // The stored list is cast straight to ArrayList; its items go into the ChatImageSet.
      ArrayList list = (ArrayList) LegacyFileStore.load(AlbumFileDirs.getImageListFile(activity.galleryConfig.chatId).getAbsolutePath());

      // Cleared first so a rerun replaces items instead of adding duplicates.
      imageSet.getItems().clear();
      imageSet.getItems().addAll(list);

      // An empty list counts as failure.
      return imageSet.getCount() > 0;
   }

   @Override
   public final void onSuccess() {
      activity.chatImageSet = imageSet;
      if (activity.pagerAdapter != null) {
         activity.pagerAdapter.setImageSet(imageSet);
         activity.applyCursor((Cursor) null);
      }

      // A count restored from saved state is kept; it is only recounted while still -1.
      if (activity.selectedCount == -1) {
         activity.refreshIndex();
      }

      activity.updateSelectedCountView();
   }

   @Override
   public final void onCancel() {
      activity.showDialog(2);
   }

   @Override
   public final void onError(Exception error, String message) {
      activity.showDialog(2);
   }
}
