/*
 * Widens the activity's photo list with the albums on either side of the current one, so paging
 * can cross album boundaries. doInBackground copies the current photos and album ids. It then
 * prepends the previous album's photos and id and appends the next album's. onSuccess installs the
 * lists and rebuilds the pager only if a neighbor was found. Handler messages are sent and the
 * progress dialog dismissed whether or not a neighbor was added.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import java.util.ArrayList;

import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.AlbumMenuType;
import unnamed.DefaultTaskCallback;

public final class NeighborPhotoLoadTask
extends DefaultTaskCallback
{
	/**
	 * Working copies, and the activity's lists are replaced only in onSuccess.
	 */
	ArrayList<PhotoItemModel> photoItems = new ArrayList<PhotoItemModel>();
	ArrayList<Long> loadedIds = new ArrayList<Long>();
	long prevAlbumId = 0L;
	long nextAlbumId = 0L;
	AlbumItemModel prevAlbum;
	AlbumItemModel nextAlbum;
	boolean hasNeighbor = false;

	final AlbumDetailImageEndActivity activity;

	public NeighborPhotoLoadTask(AlbumDetailImageEndActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean doInBackground()
	{
		loadedIds.addAll(activity.albumIdList);
		photoItems.addAll(activity.photoList);
		
		int index = activity.albumList.indexOfAlbum(activity.albumId);
		
		int prevIndex = AlbumDetailImageEndActivity.findPreviousAlbumIndex(activity.albumList, index);
		if (prevIndex >= 0)
		{
			prevAlbumId = ((AlbumItemModel) activity.albumList.getItems().get(prevIndex)).albumId;
			prevAlbum = activity.fetchAlbumItem(prevAlbumId);
		}
		if (prevAlbum != null)
		{
			if (activity.sortType.equals(AlbumMenuType.TAKEN))
			{
				// Prepending keeps album order, e.g. album ids [B] become [A, B] and A's photos
				// come before B's.
				photoItems.addAll(0, AlbumDetailActivity.sortPhotos(prevAlbum.photos, AlbumMenuType.TAKEN));
			}
			else
			{
				photoItems.addAll(0, prevAlbum.photos);
			}
			loadedIds.add(0, prevAlbumId);
			hasNeighbor = true;
		}
		
		int nextIndex = AlbumDetailImageEndActivity.findNextAlbumIndex(activity.albumList, index);
		// An index at or past the list size means there is no next album.
		if (nextIndex < activity.albumList.getItems().size())
		{
			nextAlbumId = ((AlbumItemModel) activity.albumList.getItems().get(nextIndex)).albumId;
			nextAlbum = activity.fetchAlbumItem(nextAlbumId);
		}
		if (nextAlbum != null)
		{
			if (activity.sortType.equals(AlbumMenuType.TAKEN))
			{
				photoItems.addAll(AlbumDetailActivity.sortPhotos(nextAlbum.photos, AlbumMenuType.TAKEN));
			}
			else
			{
				photoItems.addAll(nextAlbum.photos);
			}
			loadedIds.add(nextAlbumId);
			hasNeighbor = true;
		}
		
		if (photoItems == null || photoItems.isEmpty())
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
		if (hasNeighbor)
		{
			activity.dismissProgressDialog();
			
			activity.photoList = photoItems;
			activity.albumIdList = loadedIds;
			// The position is recomputed because prepended photos shift indices, e.g. B's first
			// photo moves to index 5 when A has 5 photos.
			activity.position = activity.findPhotoIndex(activity.photoList, activity.albumList,
					activity.albumId, activity.photoId);
			activity.clearPageFragments();
			activity.pagerAdapter.startUpdate(activity.viewPager);
			activity.pagerAdapter.setPhotos(activity.photoList);
			activity.viewPager.setCurrentItem(activity.position);
			activity.pagerAdapter.notifyDataSetChanged();
			activity.refreshViews();
		}

		// Messages 2, 1 and a second 2 after 1000 ms are sent even when no neighbor was added.
		activity.handler.sendEmptyMessage(2);
		activity.handler.sendEmptyMessage(1);
		activity.handler.sendEmptyMessageDelayed(2, 1000);
		activity.dismissProgressDialog();
	}

	@Override
	public void onFinished()
	{
		activity.dismissProgressDialog();
	}
}
