package jp.quatenex.linealbum.android.activity.album.image;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.ProgressTask;

/**
 * Keeps the activity in step with the pager. On each page change it updates position, album id and
 * photo id from photoList. When the album changes, it sets the title and runs
 * NeighborPhotoLoadTask as albumActionTask. It then refreshes adjacent pages and views if there is
 * no group or the group is still accessible.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
   final AlbumDetailImageEndActivity activity;

   PageChangeListener(AlbumDetailImageEndActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int position) {
      // The old album id is read before position changes, so a move into another album can
      // be detected.
      long currentAlbumId = activity.photoList.get(activity.position).albumId;
      // position must change only after the old album id is read above.
      activity.position = position;
      activity.albumId = activity.photoList.get(activity.position).albumId;
      activity.photoId = activity.photoList.get(activity.position).photoId;

      if (currentAlbumId != activity.albumId) {
         AlbumItemModel nextAlbum = activity.albumList.getAlbum(activity.albumId);
         activity.title = nextAlbum.title;

         activity.albumActionTask =
            new ProgressTask(activity, new NeighborPhotoLoadTask(activity), true);
         activity.albumActionTask.executeOnExecutor(ThreadPools.getExecutor());

      }

      // An empty group id skips the access check.
      if (TextUtils.isEmpty(activity.groupId) || activity.isGroupAccessible(activity.groupId)) {
         activity.refreshAdjacentPages();
         activity.refreshViews();
      }

   }
}
