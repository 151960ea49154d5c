/*
 * Binds a list of albums to rows whose layout depends on how many recent photos (0 to 6) each
 * album shows. Thumbnails load through two image loaders, and upload progress or retry controls
 * are overlaid on each row. The upload-state listener passed in is registered with the upload
 * manager at construction and again in registerListeners. unregisterListeners and
 * clearUploadListener detach it, and unregisterListeners also pauses and clears the loaders.
 * getView may insert or remove a placeholder photo at the head of an album's recentPhotos, so it
 * changes the shared album models. Clicks on the add, retry and cancel controls go back to the
 * activity through small listener classes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.linealbum.android.activity.album.AlbumListActivity;
import jp.quatenex.linealbum.android.api.model.album.AlbumItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.obs.ObsUrlBuilder;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linealbum.android.upload.UploadProgressListener;
import jp.quatenex.linealbum.android.upload.UploadState;
import jp.quatenex.linealbum.android.upload.UploadStateListener;
import jp.quatenex.toybox.drawablefactory.DImageView;

public final class AlbumListAdapter extends BaseAdapter implements AbsListView.RecyclerListener {

	/**
	 * Source of resources and layout inflation, and target of the add, retry and cancel click
	 * callbacks.
	 */
	AlbumListActivity activity;

	/**
	 * Shared album models; a null list makes the adapter report zero rows, and getView edits their
	 * recentPhotos lists.
	 */
	List<AlbumItemModel> albums;

	LayoutInflater inflater;

	/**
	 * Used only for thumbnails of size IMAGE_208x122; the secondary loader takes every other size.
	 */
	AlbumListImageLoader primaryImageLoader;
	AlbumCoverImageLoader secondaryImageLoader;

	/**
	 * Design width in dp that row container heights are written against; getView scales heights by
	 * the screen width over this width.
	 */
	public static int itemWidthDp = 320;

	String ownerId;
	/**
	 * Display mode: 1 shows the add-to-album prompt on empty albums and 2 shows the badge; other
	 * values show neither.
	 */
	int mode = 1;

	/**
	 * Answers upload state per album and owner and tracks retry buttons by upload id; it is also
	 * cast to the upload manager's progress and state listener types, so it must implement both.
	 */
	AlbumListAdapterListener uploadStateManager;

	public AlbumListAdapter(AlbumListActivity activity, List<AlbumItemModel> albums,
			AlbumListImageLoader primaryImageLoader,
			AlbumCoverImageLoader secondaryImageLoader,
			AlbumListAdapterListener uploadStateManager,
			int mode, String ownerId) {
		this.activity = activity;
		this.albums = albums;
		this.primaryImageLoader = primaryImageLoader;
		this.secondaryImageLoader = secondaryImageLoader;
		this.mode = mode;
		this.ownerId = ownerId;

		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.uploadStateManager = uploadStateManager;

		// Upload callbacks start as soon as the adapter is built, not only after
		// registerListeners.
		UploadManager uploadManager = UploadManager.getInstance();
		uploadManager.addProgressListener((UploadProgressListener) uploadStateManager);
		uploadManager.addStateListener((UploadStateListener) uploadStateManager);
	}

	/**
	 * Picks the thumbnail size for photo index out of count photos; landscape uses smaller sizes.
	 * Example: count 5, index 2, portrait gives IMAGE_208x254, while the other indexes get
	 * IMAGE_310x254. For count 3 only index 0 gets a larger portrait size, and counts of 0 or 6
	 * and above fall to IMAGE_208x122.
	 */
	public static ImageSize2 chooseImageSize(int count, int index, boolean isLandScape) {
		switch (count) {
		case 1:
			return isLandScape ? ImageSize2.IMAGE_308x122 : ImageSize2.IMAGE_620x254;

		case 2:
			return isLandScape ? ImageSize2.IMAGE_208x122 : ImageSize2.IMAGE_310x254;

		case 3:
			if (index == 0) {
				return isLandScape ? ImageSize2.IMAGE_208x122 : ImageSize2.IMAGE_414x254;
			} else {
				return ImageSize2.IMAGE_208x122;
			}

		case 4:
			return isLandScape ? ImageSize2.IMAGE_208x122 : ImageSize2.IMAGE_308x122;

		case 5:
			if (index == 2) {
				return isLandScape ? ImageSize2.IMAGE_152x209 : ImageSize2.IMAGE_208x254;
			} else {
				return isLandScape ? ImageSize2.IMAGE_208x122 : ImageSize2.IMAGE_310x254;
			}

		default:
			return ImageSize2.IMAGE_208x122;
		}
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}

	public final void setAlbums(List<AlbumItemModel> albums) {
		this.albums = albums;
	}

	@Override
	public final int getViewTypeCount() {
		return 7; // zero to six preview photos
	}

	@Override
	public final int getItemViewType(int position) {
		// Returns the photo count capped at 6, matching the seven view types; 9 recent photos give
		// type 6, and a missing album gives type 0.
		AlbumItemModel albumItem = getAlbum(position);
		if (albumItem != null) {
			int size = albumItem.recentPhotos.size();
			return size > 6 ? 6 : size;
		}
		return 0;
	}

	@Override
	public final int getCount() {
		// A null list and an empty list both give 0.
		return albums != null && albums.size() > 0 ? albums.size() : 0;
	}

	public final AlbumItemModel getAlbum(int index) {
		// An out-of-range index or a null list gives null rather than throwing.
		return albums != null && index >= 0 && index < albums.size() ? albums.get(index) : null;
	}

	@Override
	public final Object getItem(int position) {
		return getAlbum(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids follow list order, not album identity.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		// Builds or reuses a row, then fills it in order: upload placeholder, layout by photo
		// count, text, thumbnails or add controls, upload overlay. A missing album returns
		// convertView untouched.
		final AlbumItemModel album = getAlbum(position);
        if (album != null) {
        	boolean reloadLayout = false;

    		// size is the capped photo count before any placeholder change; i becomes the capped
    		// count afterwards, and a difference forces a new layout.
    		int size = album.recentPhotos.size() > 6 ? 6 : album.recentPhotos.size();

    		int i = size;

        	UploadState.State state = uploadStateManager.getUploadState(album.albumId, ownerId);
        	// An upload with any status other than 2 needs a placeholder with no thumbnail URL at
        	// the head of recentPhotos. Example: 3 photos become 4 with the placeholder first, so
        	// i goes from 3 to 4 and the row is re-inflated; 6 photos become 7, capped to 6, so
        	// the layout is kept.
        	if (state != null && state.getStatus() != 2) {
        		boolean needPlaceholder = album.recentPhotos.size() == 0 ||
        				(album.recentPhotos.size() > 0 && !StringUtils.isEmpty(album.recentPhotos.get(0).thumbnailUrl));
        		if (needPlaceholder) {
        			PhotoItemModel placeHolder = new PhotoItemModel();
               		placeHolder.albumId = album.albumId;
               		album.recentPhotos.add(0, placeHolder);

               		i = album.recentPhotos.size();
               		if (i > 6) {
               			i = 6;
               		}
               		if (size != i) {
               			reloadLayout = true;
               		}
        		}
        	} else {
        		// With no active upload, a head photo without a thumbnail URL counts as a leftover
        		// placeholder and is removed, unless the album is a favorite, in which case only i
        		// is recomputed.
        		boolean shouldReload = album.recentPhotos.size() > 0
        				&& StringUtils.isEmpty(album.recentPhotos.get(0).thumbnailUrl);
        		if (shouldReload) {
        			if (!album.favorite) {
        				album.recentPhotos.remove(0);
        			}
        			i = album.recentPhotos.size();
               		if (i > 6) {
               			i = 6;
               		}
               		if (size != i) {
               			reloadLayout = true;
               		}
        		}
        	}

        	AlbumItemViewHolder holder;

        	// Inflate when there is nothing to reuse, the reused view has no holder, or the photo
        	// count changed; otherwise the recycled view keeps its layout.
        	if (convertView == null || convertView.getTag() == null || reloadLayout) {
        		int count = i;
        		if (i > 6) {
        			count = 6;
        		}

        		// The layout is looked up by name from the count, for example count 3 gives
        		// album_list_item_album_03; a missing resource (id 0) falls back to
        		// album_list_item.
        		int resId = activity.getResources().getIdentifier("album_list_item_album_0" + count,
        				"layout", activity.getPackageName());
        		if (resId != 0) {
        			convertView = inflater.inflate(resId, null);
        		} else {
        			convertView = inflater.inflate(R.layout.album_list_item, null);
        		}
        		holder = new AlbumItemViewHolder(convertView, i);
        		ViewGroup frame = holder.photoContainer;
        		// scale the container height from the design width to the screen width
        		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        		double designWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemWidthDp, displayMetrics);
        		// Example: at density 2, 320dp is 640px; on a 1080px-wide screen the ratio is
        		// 1.6875, so a 300px container becomes 506px.
        		double ratio = displayMetrics.widthPixels / designWidth;

        		ViewGroup.LayoutParams lp = frame.getLayoutParams();
        		// Scaling happens only after a fresh inflation, so a reused row is never scaled
        		// twice.
        		lp.height = (int) (ratio * lp.height);
        		frame.setLayoutParams(lp);
        		convertView.setTag(holder);
        	} else {
        		holder = (AlbumItemViewHolder) convertView.getTag();

            	// A reused row hides its progress and retry controls first; they are shown again
            	// below only when the album needs them.
            	holder.photoContainer.findViewById(R.id.uploading_progress_bar).setVisibility(View.GONE);
            	holder.retryButton.setVisibility(View.GONE);
        	}

        	holder.titleView.setText(album.title);

        	if (mode == 2) {
        		holder.badgeView.setVisibility(View.VISIBLE);
			} else {
				holder.badgeView.setVisibility(View.GONE);
			}

        	holder.countView.setText(String.valueOf(album.photoCount));
        	if (album.isNew) {
        		holder.sharedIcon.setVisibility(View.VISIBLE);
        	} else {
        		holder.sharedIcon.setVisibility(View.GONE);
        	}

        	holder.dateView.setText(TimeFormatter.format(album.lastPostedTime));

        	DImageView imageView;

        	holder.photoContainer.setWillNotCacheDrawing(true);

        	// Only indexes with an image_N view id in the layout and a thumbnail URL get an image,
        	// so a placeholder at index 0 gets no image request.
        	if (i > 0) {
        		for (int index = 0; index < i; ++index) {
        			int imageViewId = activity.getResources().getIdentifier(
        					"image_" + index, "id", activity.getPackageName());
        			if (imageViewId == 0) {
        				continue;
        			}

        			PhotoItemModel model = album.recentPhotos.get(index);
                  	if (TextUtils.isEmpty(model.thumbnailUrl)) {
                  		continue;
                  	}

                  	// Orientation is taken from screen width against height on every bind, so
                  	// landscape rows request the smaller sizes.
                  	ImageSize2 size1 = chooseImageSize(i, index, DisplayUtils.getScreenWidth() > DisplayUtils.getScreenHeight());
                  	imageView = (DImageView) holder.photoContainer.findViewById(imageViewId);
                  	// The 208x122 size goes to the primary loader and every other size to the
                  	// secondary loader.
                  	if (size1.equals(ImageSize2.IMAGE_208x122)) {
                  		primaryImageLoader.displayImage(imageView,
                  				ObsUrlBuilder.buildUrl(model.thumbnailUrl, size1),
                  				String.valueOf(album.albumId), ownerId);
                  	} else {
                  		secondaryImageLoader.displayImage(imageView,
                  				ObsUrlBuilder.buildUrl(model.thumbnailUrl, size1),
                  				String.valueOf(album.albumId), ownerId);
                  	}
        		}
        	} else {
        		// With no photos, mode 1 shows the add prompt and button, each tagged with the
        		// album, so the clicked view carries it to the activity.
        		TextView addTextView = (TextView) holder.photoContainer.findViewById(R.id.add_to_album_text_view);
        		TextView addButton = (TextView) holder.photoContainer.findViewById(R.id.add_to_album_button);

        		if (mode == 1) {
                	addTextView.setVisibility(View.VISIBLE);
                	addTextView.setTag(album);

                	addButton.setVisibility(View.VISIBLE);
                	addButton.setTag(album);
                	addButton.setOnClickListener(new AddButtonClickListener(this));
				} else {
					addTextView.setVisibility(View.GONE);
					addButton.setVisibility(View.GONE);
				}
        	}

        	// Pinned albums show only the progress bar. Otherwise an active upload registers the
        	// retry button under its upload id and refreshes the tracked views. Status 4 then
        	// shows the failed state with a retry dialog, and any other status shows progress with
        	// a cancel dialog.
        	if (album.pinned) {
        		holder.photoContainer.findViewById(R.id.uploading_progress_bar).setVisibility(View.VISIBLE);
        	} else {
        		state = uploadStateManager.getUploadState(album.albumId, ownerId);
        		if (state != null && state.getStatus() != 2) {
        			final int uploadId = state.getUploadId();
        			int status = state.getStatus();
        			state.getProgress();

                	uploadStateManager.registerView(state.getUploadId(), holder.retryButton);
                	uploadStateManager.refreshViews();

                	holder.retryButton.setVisibility(View.VISIBLE);

                	if (status == 4) {
                		AlbumListAdapterListener.showFailedState(holder.retryButton, state);
                		holder.retryButton.setOnClickListener(new UploadRetryClickListener(this, uploadId));
                	} else {
                		AlbumListAdapterListener.showProgressState(holder.retryButton, state, 0);
                		holder.retryButton.setOnClickListener(new UploadCancelClickListener(this, uploadId));
                	}
        		} else {
        			// With no active upload, the optional alpha overlay is hidden for selected
        			// albums and shown for the rest.
        			if (holder.photoContainer.findViewById(R.id.alpha_view) != null) {
        				holder.photoContainer.findViewById(R.id.alpha_view).setVisibility(album.isSelected() ? View.GONE : View.VISIBLE);
        			}
				}
        	}
        }

        return convertView;
    }

	@Override
	public final void onMovedToScrapHeap(View view) {
		if (view != null && view.getTag() instanceof AlbumItemViewHolder) {
			AlbumItemViewHolder holder = (AlbumItemViewHolder) view.getTag();
			holder.photoContainer.findViewById(R.id.uploading_progress_bar).setVisibility(View.GONE);
            holder.retryButton.setVisibility(View.GONE);
            View retryButton = holder.retryButton;
            if (retryButton != null && retryButton.getTag() != null && retryButton.getTag() instanceof Integer) {
            	uploadStateManager.unregisterView((Integer) retryButton.getTag());
            }
		}
	}

	/**
	 * Counts the albums that are not pinned; for example, 5 albums with 2 pinned give 3. A null
	 * albums list throws.
	 */
	public final int getUploadedCount() {
		int allCount = albums.size();

		List<AlbumItemModel> removedItems = new ArrayList<AlbumItemModel>();
        for (AlbumItemModel albumItem : albums) {
			if (albumItem.pinned) {
				removedItems.add(albumItem);
			}
		}

        allCount -= removedItems.size();
		return allCount;
	}

	/**
	 * Re-adds the upload listeners and resumes both loaders; the row refresh runs only when both
	 * loaders exist.
	 */
	public final void registerListeners() {
		if (uploadStateManager != null) {
    		UploadManager.getInstance().addProgressListener((UploadProgressListener) uploadStateManager);
    		UploadManager.getInstance().addStateListener((UploadStateListener) uploadStateManager);
    	}

		if (primaryImageLoader != null && secondaryImageLoader != null) {
			primaryImageLoader.resume();
    		secondaryImageLoader.resume();

    		notifyDataSetChanged();
		}
	}

	/**
	 * Detaches the upload listener, then pauses both loaders and clears their caches when both are
	 * present.
	 */
	public final void unregisterListeners() {
		if (uploadStateManager != null) {
    		UploadManager.getInstance().removeListener(uploadStateManager);
    	}

		if (primaryImageLoader != null && secondaryImageLoader != null) {
			primaryImageLoader.pause();
    		secondaryImageLoader.pause();

    		primaryImageLoader.clearCache();
    		secondaryImageLoader.clearCache();
		}
	}

	/**
	 * Removes this adapter's listener and then calls clearListeners on the upload manager.
	 */
	public final void clearUploadListener() {
		if (uploadStateManager != null) {
        	UploadManager.getInstance().removeListener(uploadStateManager);
        	UploadManager.getInstance().clearListeners();
		}
	}

	/**
	 * True when the album has upload state with a status other than 2, the same test getView uses.
	 */
	public final boolean isUploading(long aid, String ownerId) {
		UploadState.State state = uploadStateManager
				.getUploadState(aid, ownerId);
    	return state != null && state.getStatus() != 2;
	}

	/**
	 * Cancels the album's upload by id, re-adds the state listener, and unregisters the retry view
	 * for that id; with no state nothing happens.
	 */
	public final void cancelUpload(final long albumId, String ownerId) {
		UploadState.State state = uploadStateManager.getUploadState(albumId, ownerId);
    	if (state != null) {
    		UploadManager.getInstance().cancelUpload(state.getUploadId());
    		UploadManager.getInstance().addStateListener((UploadStateListener) uploadStateManager);

    		uploadStateManager.unregisterView(state.getUploadId());
    	}
	}

}
