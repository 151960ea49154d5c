/*
 * Task callback that fills AlbumSavePhotoActivity's save screen from the album model the activity
 * already holds. doInBackground only reports whether that model is set. onSuccess then copies the
 * model's times, count and posters into the activity and fills the header. It also builds a
 * PhotoGridAdapter over the activity's photo list and switches between the list and the empty
 * layout. Cancellation and errors both show dialog 2 on the activity.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import java.util.ArrayList;

import unnamed.DefaultTaskCallback;
import unnamed.PhotoGridAdapter;
import unnamed.StringResources3;
import unnamed.TimeFormatter;

final class AlbumSaveLoader extends DefaultTaskCallback
{

    final AlbumSavePhotoActivity activity;

    AlbumSaveLoader(AlbumSavePhotoActivity albumsavephotoactivity)
    {
        super();
        activity = albumsavephotoactivity;
    }

    @Override
    public final boolean doInBackground()
    {
        return activity.albumModel != null;
    }

    @Override
    public final void onSuccess()
    {
        activity.savedTimeToDevice = activity.albumModel.sinceTime;
        activity.savedAlbumId = activity.albumModel.lastPostedTime;
        activity.pendingCount = activity.albumModel.photoCount;
        activity.userList = activity.albumModel.postedUsers;
        activity.headerTitle.setText(String.valueOf(activity.pendingCount));
        // A zero lastPostedTime is replaced with the current time, so the subtitle always formats
        // some time.
        if(activity.savedAlbumId == 0)
            activity.savedAlbumId = System.currentTimeMillis();
        String s;
        if(activity.savedAlbumId == 0)
            s = "";
        else
            s = TimeFormatter.format(activity.savedAlbumId);
        activity.headerSubtitle.setText(s);
        // Poster thumbnails are drawn only when at least one posted user is listed.
        if(activity.userList != null && !activity.userList.isEmpty())
            activity.showUserThumbnails(activity.showFooter, activity.userContainer);
        // allPhotoList starts empty and is replaced by the photos created after sinceTime only
        // when sinceTime is positive; saveInProgress is set only if that yields at least one
        // photo.
        activity.allPhotoList = new ArrayList<>();
        if(activity.savedTimeToDevice > 0L)
        {
            activity.allPhotoList = activity.albumModel.getNewPhotos();
            if(activity.allPhotoList != null && !activity.allPhotoList.isEmpty() && activity.allPhotoList.size() > 0)
                activity.saveInProgress = true;
        }
        AlbumSavePhotoActivity albumsavephotoactivity = activity;
        // The adapter is built over activity.photoList, not allPhotoList, and takes the current
        // orientation and the activity's selection set; selection mode is copied from the activity
        // afterwards.
        PhotoGridAdapter gridAdapter = new PhotoGridAdapter(activity, activity.photoList, activity.getResources().getConfiguration().orientation, activity.chatType, activity.adapter, activity.albumId, activity.groupId, activity.title, activity.listModelObjectName, activity.selectedItems);
        albumsavephotoactivity.photoGridAdapter = gridAdapter;
        activity.photoGridAdapter.selectionMode = activity.selectedMode;
        activity.listView.setAdapter(activity.photoGridAdapter);
        // ImageRequestListener is queued on the list view with post rather than run inline, after
        // the list has been given its adapter.
        activity.listView.post(new ImageRequestListener(activity));
        if(activity.photoGridAdapter != null)
        {
            int i = activity.photoGridAdapter.getPhotoCount();
            // The footer shows the adapter's photo count through a quantity string, so the count
            // picks the singular or plural form.
            String s1 = StringResources3.getQuantityString(2131296295, i, Integer.valueOf(i));
            activity.footerText.setText(s1);
        }
        if(activity.photoGridAdapter != null)
        {
            // with nothing to show, the empty layout replaces the list
            if(activity.photoGridAdapter.getPhotoCount() == 0 || activity.photoList == null)
            {
                activity.bottomLayout.setVisibility(0);
                activity.header.setRightButtonVisibility(8);
                activity.listView.setVisibility(8);
            } else
            {
                activity.bottomLayout.setVisibility(8);
                activity.header.setRightButtonVisibility(0);
                activity.listView.setVisibility(0);
            }
        }
    }

    @Override
    public final void onCancel()
    {
        activity.showDialog(2);
    }

    @Override
    public final void onError(Exception exception, String s)
    {
        activity.showDialog(2);
    }
}
