/*
 * Lets the user pick images inside one folder for an album. It refuses a pick past the configured
 * count, or one with an extreme aspect ratio, before handing the tap to the base folder screen.
 * Confirming the selection does one of two things. If an album already exists and
 * determineSelAlbum is set, the items go to AlbumShareHelper. Otherwise MakeAlbumActivity opens
 * with request code 1001. The selection is read from configStore under "selectedItems", and
 * galleryConfig supplies the limits and ids.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import jp.quatenex.gallery.android.activity.FolderActivity;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.line.androig.R;
import jp.quatenex.linealbum.android.activity.album.MakeAlbumActivity;

import unnamed.DetailMode;
import unnamed.DialogUtils3;
import unnamed.StringResources3;
import unnamed.ImageUtils;
import unnamed.AlbumShareHelper;

public class AlbumFolderActivity extends FolderActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		((LinearLayout) findViewById(R.id.image_top_warning_container)).setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// From MakeAlbumActivity (1001), only a true "albumCreated" extra closes the gallery;
			// otherwise the user stays here and can keep selecting. Any other OK result is
			// forwarded unchanged.
			if (requestCode == 1001) {
				if (data != null && data.getBooleanExtra("albumCreated", false)) {
					setResult(RESULT_OK, data);
					closeGallery();
					finish();
				}
			}
			else {
				setResult(RESULT_OK, data);
				closeGallery();
				finish();
			}
		}
		else if (resultCode == 1000) {
			setResult(RESULT_CANCELED);
			closeGallery();
			finish();
		}
	}

	@Override
	public void onClickSelectImage(View v) {
		boolean tooBigOrSmall = false;

		if (v.getTag() != null && v.getTag() instanceof MediaItem) {
			ImageView iconSelected = (ImageView) v.findViewById(R.id.thumb_select);
			MediaSet selectedItems = configStore.get("selectedItems", MediaSet.class);

			// The checks run only when an item is being selected. A deselecting tap, or a view
			// whose tag is not a MediaItem, leaves the flag false and goes straight to the base
			// class.
			if (!iconSelected.isSelected()) {
				// The pick is refused once the stored set reaches maxSelectCount. The message
				// quotes limitSelectCount, which the gallery intents set to the same value.
				if (selectedItems.getItems().size() >= galleryConfig.maxSelectCount) {
					int limitSelectCount = galleryConfig.limitSelectCount;
					DialogUtils3.show(StringResources3.format(R.plurals.toast_album_select_over_alert, limitSelectCount, limitSelectCount));
					return;
				}
				else {
					MediaItem item = (MediaItem) v.getTag();
					// Stored dimensions are used when both are known. A ratio of 50 or more
					// (5000x100) or 0.02 or less (100x5000) marks the image as too elongated.
					if (item.width != 0 && item.height != 0) {
						tooBigOrSmall = item.width != 0 && item.height != 0 && (float) item.width / item.height >= 50.0f || (float) item.width / item.height <= 0.02;
					}
					else {
						// When the size is measured from the file, a zero width or height leaves
						// the flag false, so an image whose size cannot be read is still allowed.
						int[] dimension = ImageUtils.getImageSize(new File(item.filePath));
						tooBigOrSmall = dimension[0] != 0 && dimension[1] != 0 && ((float) dimension[0] / dimension[1] >= 50.0f || (float) dimension[0] / dimension[1] <= 0.02);
					}
				}
			}
		}
		if (tooBigOrSmall) {
			DialogUtils3.show(R.string.too_big_or_too_small_media);
		}
		else {
			super.onClickSelectImage(v);
		}
	}

	@Override
	protected final void onSelectionConfirmed() {
		MediaSet selectedItems = configStore.get("selectedItems", MediaSet.class);

		if (selectedItems != null && selectedItems.size() != 0) {
			int currentAlbumCount = galleryConfig.currentAlbumCount;
			boolean determineSelAlbum = galleryConfig.determineSelAlbum;
			String groupId = galleryConfig.groupId;
			int chatType = galleryConfig.chatType;
			// With an existing album and determineSelAlbum, the items are shared through
			// AlbumShareHelper. Otherwise a new album is started, and its outcome returns to
			// onActivityResult under 1001.
			if (currentAlbumCount > 0 && determineSelAlbum) {
				AlbumShareHelper.getInstance().shareToAlbum(this, selectedItems.getItems(), groupId, chatType);
			}
			else {
				Intent intent = MakeAlbumActivity.createIntent(this, galleryConfig.groupId, galleryConfig.homeId);
				startActivityForResult(intent, 1001);
				overridePendingTransition(2130968615, 2130968614);
			}
		}
	}

	@Override
	public final Intent getPhotoDetailIntent(Context context) {
		// Previews opened from this folder show AlbumPhotoDetailActivity in DETAIL mode.
		Intent intent = new Intent(context, AlbumPhotoDetailActivity.class);
		intent.putExtra("detailMode", DetailMode.DETAIL.getValue());
		return intent;
	}

}
