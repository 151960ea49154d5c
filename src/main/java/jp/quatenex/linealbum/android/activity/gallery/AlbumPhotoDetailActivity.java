/*
 * Shows a single photo during album picking and acts on its buttons according to detailMode. In
 * ALBUM_END mode, both attach and back return the current media list to the caller.
 * ALBUM_CAMERA_END defers to the base class. Other modes turn the selection into an album share or
 * a new album; when nothing is selected, the photo on screen is used instead. Selecting is capped
 * by remainingSelectCount, which is derived from AlbumLayoutUtil's grid size and the album counts
 * given in the intent extras.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.gallery.android.activity.PhotoDetailActivity;
import jp.quatenex.gallery.android.activity.PhotoInfoActivity;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.linealbum.android.activity.album.MakeAlbumActivity;

import unnamed.PhotoEditUtil;
import unnamed.FilterType;
import unnamed.DetailMode;
import unnamed.AlbumLayoutUtil;
import unnamed.DialogUtils3;
import unnamed.StringResources3;
import unnamed.ImageUtils;
import unnamed.AlbumShareHelper;

public class AlbumPhotoDetailActivity extends PhotoDetailActivity {

	int albumCount;
	int albumItemCount;

	public AlbumPhotoDetailActivity() {
		albumCount = 0;
		albumItemCount = 0;
	}

	/**
	 * Camera-end mode is built through the inherited createIntent and carries the group id, uri
	 * and file path.
	 */
	public static Intent makeCameraEndIntent(Context context, String groupId, String uri, String path) {
		Intent intent = createIntent(context, DetailMode.ALBUM_CAMERA_END);
		intent.putExtra("groupId", groupId);
		intent.putExtra("uri", uri);
		intent.putExtra("path", path);
		return intent;
	}

	/**
	 * The album counts passed here are read back in onCreate into albumCount and albumItemCount,
	 * which feed remainingSelectCount.
	 */
	public static Intent makeDetailIntent(Context context, DetailMode detailMode, String uri, int currentAlbumCount, int currentAlbumItemCount, boolean isMassDataLoaded) {
		Intent intent = new Intent(context, AlbumPhotoDetailActivity.class);
		intent.putExtra("detailMode", detailMode.getValue());
		intent.putExtra("uri", uri);
		intent.putExtra("currentAlbumCount", currentAlbumCount);
		intent.putExtra("currentAlbumItemCount", currentAlbumItemCount);
		intent.putExtra("isMassDataLoaded", isMassDataLoaded);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntent();
		albumCount = getIntent().getIntExtra("currentAlbumCount", 0);
		albumItemCount = getIntent().getIntExtra("currentAlbumItemCount", 0);
	}

	@Override
	public void onClickAttach(View v) {
		MediaSet selectedItems = configStore.get("selectedItems", MediaSet.class);

		if (selectedItems == null) {
			selectedItems = new MediaSet();
		}

		if (detailMode == DetailMode.ALBUM_END) {
			Intent intent = new Intent();
			// When skipMediaList is set, the result carries no galleryMedia extra.
			if (!skipMediaList) {
				intent.putParcelableArrayListExtra("galleryMedia", this.mediaList.getItems());
			}
			setResult(RESULT_OK, intent);
			finish();
		}
		else if (detailMode == DetailMode.ALBUM_CAMERA_END) {
			super.onClickAttach(v);
		}
		else {
			int currentAlbumCount = galleryConfig.currentAlbumCount;
			boolean determineSelAlbum = galleryConfig.determineSelAlbum;

			// With nothing selected, the photo currently shown becomes the selection, but only if
			// its file exists. An empty path aborts the attach entirely.
			if (mediaList != null && mediaList.getItems() != null && selectedItems.size() == 0) {
				MediaItem picture = mediaList.getItem(this.currentIndex);

				if (TextUtils.isEmpty(picture.filePath)) {
					return;
				}

				File selectedImage = new File(picture.filePath);
				if (selectedImage.exists()) {
					selectedItems.clear();
					selectedItems.add(picture);
				}
			}

			// Same rule as the gallery screens: share to an existing album when allowed, otherwise
			// start MakeAlbumActivity under 1001.
			if (currentAlbumCount > 0 && determineSelAlbum) {
				this.pendingAlbum = true;
				String groupId = galleryConfig.groupId;
				int chatType = galleryConfig.chatType;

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
	public void onClickSelectButton(View paramView) {
		boolean tooBigOrSmall = false;
		ImageView selectedBtn = (ImageView) paramView.findViewById(R.id.button_select);

		MediaItem item = mediaList.getItem(this.currentIndex);

		// Deselecting skips the ratio check and clears item.selected before the count check and
		// the base handler.
		if (selectedBtn.isSelected()) {
			item.selected = false;
		}
		else {
			// Same elongation rule as the folder screen. A ratio of 50 or more, or 0.02 or less,
			// is rejected.
			if (item.width != 0 && item.height != 0) {
			    tooBigOrSmall = item.width != 0 && item.height != 0 && (float) item.width / item.height >= 50.0f || (float) item.width / item.height <= 0.02;
			}
			else {
				File f = new File(item.filePath);
				int[] dimension = ImageUtils.getImageSize(f);
				tooBigOrSmall = dimension[0] != 0 && dimension[1] != 0 && ((float) dimension[0] / dimension[1] >= 50.0f || (float) dimension[0] / dimension[1] <= 0.02);
			}
		}
		if (tooBigOrSmall) {
			DialogUtils3.show(R.string.too_big_or_too_small_media);
		}
		else {
			// Counts the items already flagged as selected; adding one must not exceed the
			// remaining slots. For example, 3 selected with 3 remaining shows the limit message
			// instead.
			int selectedCount = 0;
			List<MediaItem> items = mediaList.getItems();
			for (MediaItem i : items) {
				selectedCount = i.selected ? selectedCount + 1 : selectedCount;
			}

			if (selectedCount + 1 > remainingSelectCount()) {
				DialogUtils3.show(StringResources3.format(R.plurals.toast_album_enter_item_alert, remainingSelectCount(), remainingSelectCount()));
			}
			else {
				super.onClickSelectButton(paramView);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// In ALBUM_END, back sets the same media-list result as attach, before the base back
		// handling runs.
		if (detailMode == DetailMode.ALBUM_END) {
			Intent intent = new Intent();
			if (!skipMediaList) {
				intent.putParcelableArrayListExtra("galleryMedia", this.mediaList.getItems());
			}
			setResult(RESULT_OK, intent);
			finish();
		}
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode == RESULT_OK) {
			// A 1010 result supplies a new image URI. The edit item is marked edited, with flip,
			// brightness, contrast and filter reset, before PhotoEditUtil.apply and a redisplay.
			if (requestCode == 1010) {
				this.editItem.uri = intent.getData().toString();
				this.editItem.edited = true;
				this.editItem.flipped = false;
				this.editItem.brightness = 0.0f;
				this.editItem.contrast = 0.0f;
				this.editItem.filterType = FilterType.ORIGINAL;

				PhotoEditUtil.apply(this.editItem);

				showPhoto(true);
			}
			else if (requestCode == 1001) {
				if (intent != null && intent.getBooleanExtra("albumCreated", false)) {
					setResult(RESULT_OK, intent);
					finish();
				}
				else {
					showPhoto(true);
				}
			}
		}
		else {
			showPhoto(false);
		}
	}

	/**
	 * Free rows (getRows minus albumCount) times getColumns gives the slot count. For example, 4
	 * rows, 1 album and 3 columns give (4-1)*3 = 9. When adding to an existing album, the unused
	 * columns are added too: albumItemCount 1 gives 9 + (3-1) = 11.
	 */
	private int remainingSelectCount() {
		boolean isMake = galleryConfig.isMakeAlbum;

		int currentPage = AlbumLayoutUtil.getRows() - albumCount;
		int reaminImageCount = AlbumLayoutUtil.getColumns() * currentPage;

		if (!isMake) {
			int count = AlbumLayoutUtil.getColumns() - albumItemCount;
			reaminImageCount += count;
		}

		return reaminImageCount;
	}

	@Override
	protected final Intent getInfoIntent() {
		return new Intent(this, PhotoInfoActivity.class);
	}

}
