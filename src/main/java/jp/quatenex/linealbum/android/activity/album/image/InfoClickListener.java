/*
 * Opens the photo info screen for the current photo with request code 10. It does so only when
 * read-external-storage permission is granted and the activity has a cached file; otherwise the
 * click does nothing.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.util.PermissionUtils;

final class InfoClickListener implements View.OnClickListener {
   final AlbumDetailImageEndActivity activity;

   InfoClickListener(AlbumDetailImageEndActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")
                  && activity.hasCachedFile()) {
         Intent intent = AlbumDetailImageInfoActivity.createIntent(activity, activity.homeId,
                  activity.currentPhoto, activity.cachedFile.getAbsolutePath());
         activity.startActivityForResult(intent, 10);
      }
   }
}
