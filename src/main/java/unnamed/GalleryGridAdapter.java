/*
 * Shows media items as a grid built from list rows, where each list item is one row of cells: 3
 * cells in mode 1 and 5 otherwise. The cell size is worked out once from the screen width at
 * construction. getView inflates a row with its cell holders the first time, and bindRow fills
 * each cell from mediaItems by row and column. While binding, it deselects images with an extreme
 * aspect ratio and loads thumbnails from a local or remote source. Image taps go to a listener
 * that reports to the activity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.view.MediaItemViewHolder;
import jp.quatenex.linealbum.android.activity.album.MakeAlbumActivity;

public final class GalleryGridAdapter extends BaseAdapter {

	/**
	 * Read by the cell click listener: a tap within 800 ms of this time selects the cell instead
	 * of opening the detail view.
	 */
	public long lastClickTime;

	SharedDataStore serviceLocator;

	MakeAlbumActivity activity;

	private HashSet<ImageView> recycledImages = new HashSet<ImageView>();

	private ImageDownloader downloader;
	private ImageDownloadOptions downloadOptions;

	ArrayList<MediaItem> mediaItems;

	private LayoutInflater inflater;

	/**
	 * Mode 1 gives three columns; any other value gives five.
	 */
	int mode;
	int spacing;
	int screenWidth;
	/**
	 * Width and height in px of each square cell.
	 */
	int itemSize;

	private int columnCount;

	public GalleryGridAdapter(MakeAlbumActivity activity,
			ArrayList<MediaItem> mediaItems,
			int mode) {
		serviceLocator = SharedDataStore.getServiceLocator();

		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		downloader = serviceLocator.lookup("gallerySmallImageDownloader", ImageDownloader.class);
		downloadOptions = new ImageDownloadOptions(0, activity);
		this.activity = activity;
		this.mode = mode;
		this.mediaItems = mediaItems;

		columnCount = getColumnCount();
		spacing = DisplayUtils.dpToPx(2.0F);

		Point displaySize = new Point();
		WindowManager wm = this.activity.getWindowManager();

		// Display.getSize exists from API 13 on; older versions use getWidth.
		if (Build.VERSION.SDK_INT >= 13) {
			wm.getDefaultDisplay().getSize(displaySize);
			screenWidth = displaySize.x;
		} else {
			screenWidth = wm.getDefaultDisplay().getWidth();
		}

		// Example: a 1080px screen, 3 columns and 2dp spacing (4px at density 2) give (1080 - 2 *
		// 4) / 3 = 357px.
		itemSize = (screenWidth - (columnCount - 1) * spacing) / columnCount;
		columnCount = getColumnCount();
	}

	private int getColumnCount() {
		return mode == 1 ? 3 : 5;
	}

	/**
	 * Rows needed for all items, rounding up: 7 items in 3 columns give 2 full rows plus 1
	 * partial, so 3.
	 */
	private synchronized int getRowCount() {
		int rowCount = 0;
		if (mediaItems.size() == 0) {
			rowCount = 0;
		} else {
			int colCount = mediaItems.size() / columnCount;
			rowCount = rowCount + colCount;
			if (mediaItems.size() % columnCount > 0) {
				rowCount++;
			}
		}
		return rowCount;
	}

	public final Object getItem(int position) {
		return mediaItems.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * position is a row index. A new row gets columnCount cells with spacing-wide spacer views,
	 * and the array of cell holders is stored as the tag for reuse.
	 */
	public final View getView(final int position, View convertView,
			ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.album_make_item_row, null);

			MediaItemViewHolder[] txs = new MediaItemViewHolder[columnCount];

			LinearLayout rowLayout = (LinearLayout) convertView;

			for (int i = 0; i < columnCount; ++i) {
				RelativeLayout itemView = (RelativeLayout) inflater
						.inflate(R.layout.album_make_item, null, false);

				txs[i] = new MediaItemViewHolder(itemView);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						itemSize, itemSize, 1.0f);
				txs[i].rootView.setLayoutParams(lp);

				recycledImages.add(txs[i].getImageView());

				rowLayout.addView(itemView);

				// Spacers go only between cells, so a row has columnCount - 1 of them.
				if (i != columnCount - 1) {
					View view = new View(activity);
					view.setLayoutParams(new LinearLayout.LayoutParams(spacing, spacing));
					rowLayout.addView(view);

				}
			}

			convertView.setTag(txs);
		}

		bindRow(position, convertView);

		return convertView;
	}

	private void bindRow(final int rowIndex, View convertView) {
		MediaItemViewHolder[] txs = (MediaItemViewHolder[]) convertView
				.getTag();

		for (int i = 0; i < columnCount; i++) {
			// Flat item index for this cell; cells past the end of the list, such as index 7 in
			// row 2 with 7 items, are shown as empty.
			int mediaIndex = rowIndex * columnCount + i;

			if (mediaIndex >= mediaItems.size()) {
				txs[i].getMediaTypeIcon().setVisibility(View.GONE);
				txs[i].getCheckView().setVisibility(View.GONE);
				txs[i].getImageView().setVisibility(View.GONE);
				txs[i].getOverlayView().setVisibility(View.GONE);
				txs[i].getEditedIndicator().setVisibility(View.GONE);
				txs[i].getEmptyView().setVisibility(View.VISIBLE);

				continue;
			}

			final MediaItem item = mediaItems.get(mediaIndex);

			txs[i].getEmptyView().setVisibility(View.GONE);
			txs[i].getImageView().setVisibility(View.VISIBLE);

			if (item.getMediaType() == 0) {
				txs[i].getMediaTypeIcon().setVisibility(View.GONE);
			} else {
				txs[i].getMediaTypeIcon().setVisibility(View.VISIBLE);
			}

			if (item.isEdited || item.isDecorated) {
				txs[i].getEditedIndicator().setVisibility(View.VISIBLE);
			} else {
				txs[i].getEditedIndicator().setVisibility(View.GONE);
			}

			txs[i].getCheckView().setVisibility(View.VISIBLE);
			if (item.isSelected) {
				// images with an extreme aspect ratio cannot stay selected
				boolean shouldDeselect = false;
				if (item.width != 0 && item.height != 0) {
					// A width over height of 50 or more, or of 0.02 or less, counts as extreme;
					// for example, 5000x100 gives 50. Without stored dimensions the file is
					// measured, and with no path the item stays selected.
					shouldDeselect = (item.width / (float) item.height) >= 50.0f
							|| (item.width / (float) item.height <= 0.02);
				} else if (TextUtils.isEmpty(item.filePath)) {
					shouldDeselect = false;
				} else {
					File file = new File(item.filePath);
					int size[] = ImageUtils.getImageSize(file);
					shouldDeselect = size[0] / (float) size[1] >= 50.0f
							|| (size[0] / (float) size[1] <= 0.02);
				}

				if (shouldDeselect) {
					txs[i].getCheckView().setSelected(false);
					// The model flag is cleared too, so the item stays deselected on later binds.
					item.isSelected = false;
				} else {
					txs[i].getCheckView().setSelected(true);
				}
			} else {
				txs[i].getCheckView().setSelected(false);
			}
			txs[i].getCheckLayout().setVisibility(View.VISIBLE);
			txs[i].getCheckLayout().setTag(item);

			final FrameLayout itemLayout = txs[i].getCheckLayout();
			// The flat item index, not the row, goes to the listener, so it opens the right item.
			final int position = mediaIndex;
			txs[i].getImageView().setOnClickListener(
					new GalleryItemClickListener(this, itemLayout, position));

			// A remote item with a local copy uses the local image URI only when that file exists;
			// otherwise the remote URL is downloaded.
			if (item.isRemote && !TextUtils.isEmpty(item.localUri)) {
				File file = new File(Uri.parse(item.localUri).getPath());
				if (!file.exists()) {
					downloader
							.download(item.getRemoteUrl(), txs[i].getImageView(), downloadOptions);
				} else {
					downloader
							.download(item.getImageUri(), txs[i].getImageView(), downloadOptions);

				}
			} else {
				downloader
						.download(item.getImageUri(), txs[i].getImageView(), downloadOptions);
			}

		}
	}

	/**
	 * Reports rows, not items, since each list item is a row.
	 */
	public final int getCount() {
		return getRowCount();
	}
}
