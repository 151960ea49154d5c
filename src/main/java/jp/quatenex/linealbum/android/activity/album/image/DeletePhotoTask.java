/*
 * Deletes the activity's current photo through the album API, then updates the cached album list,
 * the cached album item and the activity's per-album photo count to match. Those updates run only
 * after the server reports success. Any error during them is printed and swallowed, so the task
 * still reports the delete as done. On success the activity drops the page and sets its result,
 * and an API error with code 40105 also drops the page.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;

import unnamed.AlbumApiClient;
import unnamed.AlbumApiException;
import unnamed.AlbumCache;
import unnamed.AlbumMenuType;
import unnamed.DefaultTaskCallback;
import unnamed.DialogUtils3;

public final class DeletePhotoTask
extends DefaultTaskCallback
{
	final AlbumDetailImageEndActivity activity;

	public DeletePhotoTask(AlbumDetailImageEndActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean doInBackground()
	{
		AlbumApiClient client = new AlbumApiClient(activity.homeId);
		boolean result = client.deletePhoto(activity.currentPhoto.photoId);
		
		if (result)
		{
			try
			{
				AlbumItemModel album = activity.albumList.getAlbum(activity.currentPhoto.albumId);
				if (album != null)
				{
					album.photoCount--;
				}
				
				// The list is written back to the cache even when the album was not found in it.
				AlbumCache.getInstance().putAlbumList(activity.groupId, activity.albumList);
				
				AlbumItemModel currentAlbum = AlbumCache.getInstance().getAlbumItem(activity.groupId, activity.currentPhoto.albumId);
				if (currentAlbum != null)
				{
					int removeIndex = -1;
					// The scan runs to the end, so if the id appears twice the last match is
					// removed.
					for (int i = 0, len = currentAlbum.photos.size(); i < len; ++i)
					{
						if (currentAlbum.photos.get(i).photoId == activity.currentPhoto.photoId)
						{
							removeIndex = i;
						}
					}
					
					if (removeIndex >= 0)
					{
						currentAlbum.photos.remove(removeIndex);
						// The count is taken from the list after removal, e.g. 10 photos minus one
						// gives 9, rather than decremented.
						currentAlbum.photoCount = currentAlbum.photos.size();
						long albumId = activity.currentPhoto.albumId;
						// photoCountCache is read and written under the activity's lock. An album
						// with no entry is left absent.
						synchronized (activity)
						{
							Integer count = activity.photoCountCache.get(albumId);
							if (count != null)
							{
								activity.photoCountCache.put(albumId, count.intValue() - 1);
							}
						}
						// Under TAKEN order the cache receives a clone re-sorted by ADDED;
						// otherwise the album is stored as it is.
						if (activity.sortType.equals(AlbumMenuType.TAKEN))
						{
							AlbumItemModel item = (AlbumItemModel) currentAlbum.clone();
							AlbumDetailActivity.sortPhotos(item.photos, AlbumMenuType.ADDED);
							AlbumCache.getInstance().putAlbumItem(activity.groupId, activity.currentPhoto.albumId, item);
						}
						else
						{
							AlbumCache.getInstance().putAlbumItem(activity.groupId, activity.currentPhoto.albumId, currentAlbum);
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// 이곳의 에러는 무시
			}
		}

		return result;
	}

	@Override
	public void onSuccess()
	{
		activity.removeCurrentPhoto();
		activity.setSelectedResult();
	}

	@Override
	public void onCancel()
	{
	}

	@Override
	public void onError(Exception e, String msgFromServer)
	{
		if (e instanceof AlbumApiException) {
			int code = ((AlbumApiException)e).code;
			String message = ((AlbumApiException)e).getMessage();
			// This code takes the same path as a successful delete, but without setting the
			// result.
			if (code == 40105)
			{
				activity.removeCurrentPhoto();
			}
			else
			{
				DialogUtils3.show(message);
			}
		} else {
			DialogUtils3.show(2131165557);
		}
	}
}
