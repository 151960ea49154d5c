/*
 * Re-installs the activity's current photo list. doInBackground copies it and fails if it is
 * empty. onSuccess sets the copy back, recomputes the position without an album list and calls
 * setupPager. The progress dialog is dismissed in onSuccess and again in onFinished.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import java.util.ArrayList;

import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.AlbumApiClient;
import unnamed.DefaultTaskCallback;

public final class PhotoListRefreshTask
extends DefaultTaskCallback
{
	ArrayList<PhotoItemModel> photos = new ArrayList<PhotoItemModel>();
	AlbumApiClient photoLoader;
	
	final AlbumDetailImageEndActivity activity;

	public PhotoListRefreshTask(AlbumDetailImageEndActivity activity)
	{
		this.activity = activity;
		this.photoLoader = new AlbumApiClient(activity.homeId);
	}

	@Override
	public boolean doInBackground()
	{
		photos.addAll(activity.photoList);
		
		if (photos == null || photos.isEmpty())
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public void onSuccess()
	{
		activity.photoList = photos;
		// The position is found in the copied list before setupPager builds the pager from it.
		activity.position = activity.findPhotoIndex(activity.photoList, null,
				activity.albumId, activity.photoId);
		activity.setupPager();
		activity.dismissProgressDialog();
	}

	@Override
	public void onFinished()
	{
		activity.dismissProgressDialog();
	}
}
