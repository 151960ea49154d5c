/*
 * Fetches a fresh copy of the activity's photo from the album API. It then shows the owner's
 * display name as the title and returns the photo to the caller with RESULT_OK under the extra key
 * photoItem. Cancel and error leave the title and result untouched.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.content.Intent;
import android.os.Parcelable;

import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.AlbumApiClient;
import unnamed.DefaultTaskCallback;
import unnamed.MyHomeHelper;

public final class PhotoInfoLoadTask
extends DefaultTaskCallback
{
	String title;
	PhotoItemModel photoItem;

	final AlbumDetailImageInfoActivity activity;

	public PhotoInfoLoadTask(AlbumDetailImageInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean doInBackground()
	{
		AlbumApiClient client = new AlbumApiClient(activity.homeId);
		photoItem = client.getPhoto(activity.photoItem.photoId);

		// A null response counts as failure.
		if (photoItem == null)
		{
			return false;
		}

		return true;
	}

	@Override
	public void onSuccess()
	{
		title = MyHomeHelper.getDisplayName(photoItem.owner.id, false, true);

		activity.titleView.setText(title);

		Intent result = new Intent();
		result.putExtra("photoItem", (Parcelable) photoItem);
		activity.setResult(-1, result);
	}

	@Override
	public void onCancel()
	{
	}

	@Override
	public void onError(Exception e, String msgFromServer)
	{
	}
}
