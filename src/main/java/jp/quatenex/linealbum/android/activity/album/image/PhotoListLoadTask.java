/*
 * Builds the pager's photo list for the activity from the album list plus the albums just before
 * and after the current one. doInBackground takes the album list from the cache. It reloads the
 * whole list from the API when the cache lacks it or lacks the current album. It then prepends the
 * previous album's photos and appends the next album's, keeping album ids in the same order.
 * onSuccess hands the album list, photos and ids to the activity and rebuilds the pager, and
 * onFinished dismisses the progress dialog.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import java.util.ArrayList;

import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.album.AlbumListModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.AlbumApiClient;
import unnamed.AlbumCache;
import unnamed.AlbumMenuType;
import unnamed.DefaultTaskCallback;
import unnamed.RefreshType;

public final class PhotoListLoadTask
extends DefaultTaskCallback
{
	ArrayList<PhotoItemModel> photoItems = new ArrayList<PhotoItemModel>();
	ArrayList<Long> loadedIds = new ArrayList<Long>();
	long prevAlbumId;
	long nextAlbumId;
	AlbumItemModel prevAlbum;
	AlbumItemModel nextAlbum;
	/**
	 * Kept across runs: once set, a later doInBackground on this task reuses it without reading
	 * the cache.
	 */
	AlbumListModel albumList;
	AlbumApiClient albumLoader;
	
	final AlbumDetailImageEndActivity activity;

	public PhotoListLoadTask(AlbumDetailImageEndActivity activity)
	{
		this.activity = activity;
		this.albumLoader = new AlbumApiClient(activity.homeId);
	}

	@Override
	public boolean doInBackground()
	{
		if (albumList == null)
		{
			albumList = AlbumCache.getInstance().getAlbumList(activity.groupId);
			// A cached list that no longer contains the current album counts as stale, as does a
			// missing one.
			if (albumList == null || (albumList != null && albumList.indexOfAlbum(activity.albumId) < 0))
			{
				activity.postRefresh();
				// The fetched list replaces the cache entry for this group before it is used.
				albumList = albumLoader.getAlbums(RefreshType.ENTIRE.code);
				AlbumCache.getInstance().putAlbumList(activity.groupId, albumList);
			}
		}
		
		loadedIds.addAll(activity.albumIdList);
		photoItems.addAll(activity.photoList);
		
		// 앨범 제목 변경시 같은 제목으로 보이도록
		int index = albumList.indexOfAlbum(activity.albumId);
		if (index >= 0)
		{
			AlbumItemModel album = (AlbumItemModel) albumList.getItems().get(index);
			// Only a non-null activity title that differs is copied, so a null title leaves the
			// album's own title in place.
			if (album != null && activity.title != null && !activity.title.equals(album.title))
			{
				album.title = activity.title;
			}
		}
		
		int prevIndex = AlbumDetailImageEndActivity.findPreviousAlbumIndex(albumList, index);
		if (prevIndex >= 0)
		{
			prevAlbumId = ((AlbumItemModel) albumList.getItems().get(prevIndex)).albumId;
			prevAlbum = activity.fetchAlbumItem(prevAlbumId);
		}
		// No flag records whether either side was added, so onSuccess installs the result even
		// without neighbors.
		if (prevAlbum != null)
		{
			if (activity.sortType.equals(AlbumMenuType.TAKEN))
			{
				photoItems.addAll(0, AlbumDetailActivity.sortPhotos(prevAlbum.photos, AlbumMenuType.TAKEN));
			}
			else
			{
				photoItems.addAll(0, prevAlbum.photos);
			}
			loadedIds.add(0, prevAlbumId);
		}
		
		int nextIndex = AlbumDetailImageEndActivity.findNextAlbumIndex(albumList, index);
		if (nextIndex < albumList.getItems().size())
		{
			nextAlbumId = ((AlbumItemModel) albumList.getItems().get(nextIndex)).albumId;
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
		// Results are dropped if the activity is finishing or destroyed. The dialog is still
		// dismissed in onFinished.
		if (!activity.isFinishing() && !activity.destroyed)
		{
			activity.albumList = albumList;
			activity.photoList = photoItems;
			activity.albumIdList = loadedIds;
			// Recomputed after the lists are swapped, since prepended photos shift the current
			// photo's index.
			activity.position = activity.findPhotoIndex(activity.photoList, activity.albumList,
					activity.albumId, activity.photoId);
			activity.clearPageFragments();
			activity.pagerAdapter.startUpdate(activity.viewPager);
			activity.pagerAdapter.setPhotos(activity.photoList);
			activity.viewPager.setCurrentItem(activity.position);
			activity.pagerAdapter.notifyDataSetChanged();
			activity.refreshViews();
			activity.dismissProgressDialog();
		}
	}

	@Override
	public void onFinished()
	{
		activity.dismissProgressDialog();
	}
}
