/*
 * Entry point of album image picking. Static factories pack the album parameters into intent
 * extras, and onCreate copies them into the GalleryConfig taken from sharedStore. There are two
 * modes: makeAlbumIntent creates an album with no selection cap, and makeAlbumPickIntent adds up
 * to a given number of images to an existing album. Tapping a folder opens AlbumFolderActivity.
 * Confirming the selection sends the items either to AlbumShareHelper or to MakeAlbumActivity
 * under request 1001. onActivityResult decides which child outcomes end the gallery and forwards
 * their data to the caller.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import jp.quatenex.gallery.android.activity.LineGalleryActivity;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.gallery.android.model.GalleryConfig;
import jp.quatenex.line.androig.R;
import jp.quatenex.linealbum.android.activity.album.MakeAlbumActivity;

import unnamed.PostSource;
import unnamed.AlbumShareHelper;
import unnamed.CafeSessionHelper;

public class AlbumGalleryActivity extends LineGalleryActivity {

	/**
	 * Both limits receive selectLimit, so the folder check and its message agree. The album id and
	 * title are added only for a nonzero id, and chatType only when it is nonzero, so otherwise
	 * onCreate falls back to its defaults.
	 */
	private static Intent buildIntent(Context context, String groupId, String homeId, long albumId, String albumTitle, int selectLimit, String path, boolean isMakeAlbum, PostSource galleryType, int currentAlbumCount, int currentAlbumItemCount, boolean determineSelAlbum, int chatType) {
		Intent intent = new Intent(context, AlbumGalleryActivity.class);
		intent.putExtra("multiselect", true);
		intent.putExtra("maxSelectCount", selectLimit);
		intent.putExtra("limitSelectCount", selectLimit);
		intent.putExtra("path", path);
		intent.putExtra("galleryType", galleryType.getValue());

		intent.putExtra("isMakeAlbum", isMakeAlbum);
		intent.putExtra("groupId", groupId);
		intent.putExtra("homeId", homeId);

		if (albumId != 0) {
			intent.putExtra("albumId", albumId);
			intent.putExtra("albumTitle", albumTitle);
		}

		intent.putExtra("currentAlbumCount", currentAlbumCount);
		intent.putExtra("currentAlbumItemCount", currentAlbumItemCount);
		intent.putExtra("determineSelAlbum", determineSelAlbum);

		if (chatType != 0) {
			intent.putExtra("chatType", chatType);
		}

		return intent;
	}

	/**
	 * New-album mode uses no album id, Integer.MAX_VALUE as the cap, isMakeAlbum true and an item
	 * count of 0, and restricts the MIME type to images.
	 */
	public static Intent makeAlbumIntent(Context context, String groupId, String homeId, String path, int currentAlbumCount, boolean determineSelAlbum, int chatType) {
		return AlbumGalleryActivity
		.buildIntent(context, groupId, homeId, 0, "", Integer.MAX_VALUE, path, true, PostSource.ALBUM, currentAlbumCount, 0, determineSelAlbum, chatType)
		.setType("image/*");
	}

	/**
	 * Add-to-album mode passes isMakeAlbum false, determineSelAlbum false and chatType 0. As a
	 * result, onSelectionConfirmed here always opens MakeAlbumActivity rather than the share
	 * helper.
	 */
	public static Intent makeAlbumPickIntent(Context context, String groupId, String homeId, long albumId, String albumTitle, int selectLimit, String path, int currentAlbumCount, int currentAlbumItemCount) {
		return AlbumGalleryActivity
		.buildIntent(context, groupId, homeId, albumId, albumTitle, selectLimit, path, false, PostSource.ALBUM, currentAlbumCount, currentAlbumItemCount, false, 0)
		.setType("image/*");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		((LinearLayout) findViewById(R.id.image_top_warning_container)).setVisibility(View.GONE);

		// The shared config is overwritten field by field from the extras. A missing isMakeAlbum
		// extra defaults to true, which means new-album mode.
		galleryConfig = sharedStore.get("galleryConfig", GalleryConfig.class);
		galleryConfig.isMakeAlbum = getIntent().getBooleanExtra("isMakeAlbum", true);
		galleryConfig.albumId = getIntent().getLongExtra("albumId", 0);
		galleryConfig.albumTitle = getIntent().getStringExtra("albumTitle");
		galleryConfig.groupId = getIntent().getStringExtra("groupId");
		galleryConfig.maxSelectCount = getIntent().getIntExtra("maxSelectCount", Integer.MAX_VALUE);
		galleryConfig.limitSelectCount = getIntent().getIntExtra("limitSelectCount", Integer.MAX_VALUE);
		galleryConfig.currentAlbumCount = getIntent().getIntExtra("currentAlbumCount", 0);
		galleryConfig.currentAlbumItemCount = getIntent().getIntExtra("currentAlbumItemCount", 0);

		galleryConfig.homeId = getIntent().getStringExtra("homeId");
		galleryConfig.determineSelAlbum = getIntent().getBooleanExtra("determineSelAlbum", false);
		galleryConfig.chatType = getIntent().getIntExtra("chatType", 0);

		// An empty or missing group id or home id falls back to the current CafeSessionHelper
		// session values.
		if (TextUtils.isEmpty(galleryConfig.groupId)) {
			galleryConfig.groupId = CafeSessionHelper.getGroupId();
		}

		if (TextUtils.isEmpty(galleryConfig.homeId)) {
			galleryConfig.homeId = CafeSessionHelper.getCafeId();
		}
	}

	@Override
	public void onBackPressed() {
		galleryConfig.albumTitle = "";
		super.onBackPressed();
	}

	@Override
	protected final Intent getFolderIntent() {
		return new Intent(this, AlbumFolderActivity.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Unlike the folder screen, this also ends the gallery when photos were added or when
			// the child asked to launch apps or the camera. The whole data intent is forwarded,
			// carrying those flags.
			if (requestCode == 1001) {
				if (data != null) {
					// 사진이 추가되었다는 정보가 전달되었을때도 전달한다.
					boolean albumCreated = data.getBooleanExtra("albumCreated", false);
					boolean photoAdded = data.getBooleanExtra("photoAdded", false);
					boolean launchApps = data.getBooleanExtra("launchApps", false);
					boolean launchCamera = data.getBooleanExtra("launchCamera", false);
					if (albumCreated || launchApps || launchCamera || photoAdded) {
						setResult(RESULT_OK, data);
						closeGallery();
						finish();
					}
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
		else if (requestCode == 1001) {
			Boolean photoAttached = false;
			try {
				photoAttached = (Boolean) configStore.getObject("tmpPhotoAttached7876");
				configStore.remove("tmpPhotoAttached7876");
			}
			catch (Exception ignore) {
				photoAttached = false;
			}
			if (photoAttached) {
				setResult(RESULT_OK, data);
				closeGallery();
				finish();
			}
		}
	}

	@Override
	protected final void onSelectionConfirmed() {
		MediaSet selectedItems = configStore.get("selectedItems", MediaSet.class);

		// Same branching as the folder screen; nothing happens when the selection is absent or
		// empty.
		if (selectedItems != null && selectedItems.size() != 0) {
			int currentAlbumCount = galleryConfig.currentAlbumCount;
			boolean determineSelAlbum = galleryConfig.determineSelAlbum;
			String groupId = galleryConfig.groupId;
			int chatType = galleryConfig.chatType;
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
	protected void onDestroy() {
		super.onDestroy();
	}

}
