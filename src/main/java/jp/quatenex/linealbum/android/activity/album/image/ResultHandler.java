package jp.quatenex.linealbum.android.activity.album.image;

import android.app.Activity;
import android.os.Message;

import java.util.Date;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.WeakActivityHandler;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.StringResources3;

/**
 * Handles messages for the photo end screen. What 1 fills the album info dialog with the creation
 * date, title and photo count and then shows it. What 2 dismisses that dialog, and other codes are
 * ignored. Exceptions in either case are printed instead of thrown.
 */
final class ResultHandler extends WeakActivityHandler {

   @Override
   protected final void onMessage(Activity activity, Message msg) {
      AlbumDetailImageEndActivity endActivity = (AlbumDetailImageEndActivity) activity;

      switch (msg.what) {
      case 1:
         try {
            // The album is looked up by the activity's current albumId.
            AlbumItemModel album = endActivity.albumList.getAlbum(endActivity.albumId);
            endActivity.infoDialogHeader.setText(AlbumDetailImageEndActivity.dateFormat
                     .format(new Date(album.createdTime)));
            endActivity.infoDialogTitle.setText(album.title);

            // The count and the views are both taken from the activity passed in.
            int photoCount = endActivity.countPhotosInAlbum(album);

            String albumCountText =
                     StringResources3.getQuantityString(R.string.edit_album_count, photoCount, photoCount);
            endActivity.infoDialogDetail.setText(albumCountText);

            endActivity.infoDialog.show();
         } catch (Exception ex) {
            ex.printStackTrace();
         }
         break;
      case 2:
         try {
            endActivity.infoDialog.dismiss();
         } catch (Exception ex) {
            ex.printStackTrace();
         }
         break;
      default:
         break;
      }
   }

   ResultHandler(AlbumDetailImageEndActivity activity, AlbumDetailImageEndActivity act) {
      super(act);
   }
}
