/*
 * Lays out an album's photos as a grid in which each adapter row holds columns cells. getCount
 * therefore returns rows, and bindRow maps a row and a cell to the photo index columns * position
 * + i. getView builds a row of AlbumGridViewHolder cells once, stores the holder array as the
 * row's tag, and bindRow rebinds that row on every call. The constructor registers uploadHelper
 * with UploadManager and runs computeColumns, which fixes columns, itemWidth and itemHeight for
 * the adapter's lifetime. An upload placeholder at index 0 is drawn as a progress cell with cancel
 * or retry, and taps on photos reach the activity through AlbumItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;

import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.obs.ObsUriBuilder;
import jp.quatenex.linealbum.android.upload.UploadManager;
import jp.quatenex.linealbum.android.upload.UploadState;

public final class AlbumPhotoGridAdapter extends BaseAdapter {
    static final int thumbnailWidth;
    static final int thumbnailHeight;
    static final int dividerWidth;

    static {
        // These sizes are converted once by DisplayUtils.toPixels when the class loads;
        // computeColumns shrinks cells until they are no wider than thumbnailWidth.
        thumbnailWidth = DisplayUtils.toPixels(158F);
        thumbnailHeight = DisplayUtils.toPixels(158F);
        dividerWidth = DisplayUtils.toPixels(1.33F);
    }

    LayoutInflater inflater;
    AlbumListImageLoader imageLoader;
    AlbumUploadCallback uploadCallback;
    public AlbumListAdapterListener uploadHelper;
    /**
     * Stays -1 until the constructor sets it. It is used to look up upload state and is passed as
     * a string to the image loader.
     */
    long albumId = -1;
    String ownerId;
    ArrayList<PhotoItemModel> photos;
    int itemWidth;
    int itemHeight;
    int screenWidth;
    /**
     * Shared with AlbumItemClickListener, which clears it after a tap; enableClick sets it back.
     */
    boolean clickEnabled = true;
    AlbumDetailActivity activity;
    /**
     * Set only by hideUploads and never cleared here. While it is set, the upload item at index 0
     * shows just the container, the info view and the uploading bar.
     */
    boolean uploadsHidden = false;
    /**
     * Recomputed by computeColumns in the constructor and not changed afterwards, so getView,
     * bindRow and getRowCount all agree on the cell count of every row, recycled rows included.
     */
    int columns = 2;
    String albumTitle;
    int displayMode;
    AlbumMenuType selectionCallback;

    private HashSet<ImageView> loadedImageViews = new HashSet<ImageView>();

    public AlbumPhotoGridAdapter(
            AlbumDetailActivity activity, ArrayList<PhotoItemModel> photos,
            AlbumListImageLoader imageLoader, AlbumUploadCallback uploadCallback,
            long albumId, String ownerId, String albumTitle,
            int displayMode, AlbumMenuType selectionCallback) {

        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = imageLoader;
        this.uploadCallback = uploadCallback;
        this.activity = activity;
        this.photos = photos;
        this.albumId = albumId;
        this.ownerId = ownerId;
        this.albumTitle = albumTitle;
        this.displayMode = displayMode;
        this.selectionCallback = selectionCallback;

        // The helper is registered as both observer and listener before any row is bound, because
        // bindRow reads upload state through it.
        this.uploadHelper = new AlbumListAdapterListener(uploadCallback);

        final UploadManager uploadManager = UploadManager.getInstance();
        uploadManager.addObserver(uploadHelper);
        uploadManager.addListener(uploadHelper);

        // computeColumns needs activity, assigned above, for the window manager and the resources.
        computeColumns();
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View result;
        // A recycled row already carries its holder array in its tag, so only new rows are
        // inflated.
        if (convertView == null) {
            result = inflater.inflate(2130903091, null);
            AlbumGridViewHolder[] holders = new AlbumGridViewHolder[columns];
            LinearLayout row = (LinearLayout) result;
            for (int i = 0; i < columns; ++i) {
                // Each cell is inflated without attaching it to a parent and gets a fixed
                // itemWidth by itemHeight size with weight 1.
                LinearLayout block = (LinearLayout) inflater.inflate(2130903090, null, false);
                holders[i] = new AlbumGridViewHolder(this, block);
                holders[i].rootView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight, 1.0f));
                loadedImageViews.add(holders[i].thumbnail);
                row.addView(block);

                // Dividers go only between cells, so 3 columns give cell, divider, cell, divider,
                // cell.
                if (i != columns - 1) {
                    View divider = new View(activity);
                    divider.setLayoutParams(new LinearLayout.LayoutParams(dividerWidth, dividerWidth));
                    row.addView(divider);
                }
            }
            // bindRow reads this tag back, so every row must have it before it is bound.
            result.setTag(holders);
        } else {
            result = convertView;
        }
        bindRow(position, result);

        return result;
    }

    private void bindRow(int position, View row) {
        final AlbumGridViewHolder[] holders = (AlbumGridViewHolder[]) row.getTag();
        for (int i = 0; i < columns; ++i) {
            // Example: with 3 columns, row 2 covers photos 6, 7 and 8. A cell past the end of the
            // list shows only the empty view.
            int index = columns * position + i;
            if (index >= photos.size()) {
                holders[i].uploadingBar.setVisibility(View.GONE);
                holders[i].uploadContainer.setVisibility(View.GONE);
                holders[i].thumbnail.setVisibility(View.GONE);
                holders[i].badgeLayout.setVisibility(View.GONE);
                holders[i].progressView.setVisibility(View.GONE);
                holders[i].infoView.setVisibility(View.GONE);
                holders[i].emptyView.setVisibility(View.VISIBLE);
            } else {
                // Only the first item of the whole list is checked for an upload placeholder.
                if (index == 0) {
                    if (photos.get(index).isUploadingItem()) {
                        if (photos.get(index) instanceof AlbumDetailActivity.UploadingItemModel) {
                            AlbumDetailActivity.UploadingItemModel detail = (AlbumDetailActivity.UploadingItemModel) photos.get(index);
                            UploadState.State state = uploadHelper.getState(detail.albumId, ownerId);
                            // When uploads are hidden, the placeholder cell shows its container,
                            // info view and uploading bar and never reads the upload state.
                            if (uploadsHidden) {
                                holders[i].emptyView.setVisibility(View.GONE);
                                holders[i].badgeLayout.setVisibility(View.GONE);
                                holders[i].progressView.setVisibility(View.GONE);
                                holders[i].thumbnail.setVisibility(View.GONE);
                                holders[i].uploadContainer.setVisibility(View.VISIBLE);
                                holders[i].infoView.setVisibility(View.VISIBLE);

                                holders[i].uploadingBar.setVisibility(View.VISIBLE);
                                continue;
                            }

                            if (state != null) {
                                int albumId = state.getId();
                                int finalState = state.getStatus();
                                uploadHelper.updateProgress(state.getId(), holders[i].progressView);
                                uploadHelper.refreshAll();
                                holders[i].progressView.setVisibility(View.VISIBLE);
                                holders[i].uploadContainer.setVisibility(View.VISIBLE);
                                holders[i].thumbnail.setVisibility(View.GONE);
                                holders[i].badgeLayout.setVisibility(View.GONE);
                                holders[i].emptyView.setVisibility(View.GONE);
                                holders[i].uploadingBar.setVisibility(View.GONE);
                                // Status 4 wires the cancel button; any other status uses the
                                // three-argument bindState with 0 and wires retry. Both listeners
                                // receive state.getId(), not a list position.
                                if (finalState == 4) {
                                    AlbumListAdapterListener.bindState(holders[i].progressView, state);
                                    holders[i].cancelButton.setOnClickListener(new UploadCancelListener(this, albumId));
                                } else {
                                    AlbumListAdapterListener.bindState(holders[i].progressView, state, 0);
                                    holders[i].retryButton.setOnClickListener(new UploadRetryListener(this, albumId));
                                }
                                continue;
                            } else {
                                // With no upload state, the placeholder is removed and the list
                                // shifts, so this cell goes on to bind what was the second item
                                // while notifyDataSetChanged asks for a full rebind. If the list
                                // becomes empty, the method returns without binding the remaining
                                // cells.
                                photos.remove(index);
                                notifyDataSetChanged();
                                if (photos.isEmpty()) {
                                    return;
                                }
                            }
                        }
                    }
                }
                PhotoItemModel photo = photos.get(index);
                holders[i].uploadingBar.setVisibility(View.GONE);
                holders[i].progressView.setVisibility(View.GONE);
                holders[i].emptyView.setVisibility(View.GONE);
                holders[i].uploadContainer.setVisibility(View.VISIBLE);
                holders[i].infoView.setVisibility(View.VISIBLE);
                holders[i].thumbnail.setVisibility(View.VISIBLE);
                holders[i].thumbnail.setTag(photo);
                // The string resource is followed by index + 1, so the first photo is numbered 1.
                holders[i].thumbnail.setContentDescription(activity.getString(2131165425) + " " + (index + 1));
                // The listener gets the photo index rather than the row position, so the activity
                // receives the photo's place in photos.
                holders[i].thumbnail.setOnClickListener(new AlbumItemClickListener(this, index));
                // ObsUriBuilder turns the photo's obsKey into the image URI, and albumId and
                // ownerId are passed along as strings.
                imageLoader.displayImage(holders[i].thumbnail, ObsUriBuilder.build(photo.obsKey), String.valueOf(albumId), ownerId);
            }
        }
    }

    /**
     * The divider term subtracts columns - 1 dividers. Example: width 1080, divider 2, thumbnail
     * 316 gives 539 for 2 columns, 358 for 3 and 268 for 4, where it stops.
     */
    private void computeColumns() {
        int mColumns = 2;

        Point size = new Point();
        WindowManager wm = activity.getWindowManager();

        // The rotation is read for the test below, which adds columns when it is 1 or 3.
        int orientation = wm.getDefaultDisplay().getOrientation();
        // From HONEYCOMB_MR2 on, getSize is used; older releases fall back to the deprecated
        // getWidth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            wm.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
        } else {
            screenWidth = wm.getDefaultDisplay().getWidth();
        }
        columns = 2;

        // With 2 columns, one divider is subtracted before halving; if the result is already at
        // most thumbnailWidth, no column is added.
        int width = (screenWidth - dividerWidth * (mColumns - 1)) / columns;

        // When neither the screenLayout bit test nor the rotation test matches, columns stays 2
        // whatever the screen width.
        int screenLayout = activity.getResources().getConfiguration().screenLayout;
        // 大きい画面や横向きではサムネイル幅以下になるまで列を増やす
        if ((screenLayout & 4) == 4) {
            // Each pass adds a column and recomputes the width, and the loop stops at the first
            // width not above thumbnailWidth.
            while (width > thumbnailWidth) {
                columns++;
                width = (screenWidth - dividerWidth * (columns - 1)) / columns;
            }
        } else if (orientation == 1 || orientation == 3) {
            while (width > thumbnailWidth) {
                columns++;
                width = (screenWidth - dividerWidth * (columns - 1)) / columns;
            }
        }

        itemWidth = width;
        // The height is the width plus one divider, so a width of 539 with a divider of 2 gives
        // 541.
        itemHeight = width + dividerWidth;
    }

    /**
     * Resumes the image loader before notifying, so that rebound rows can load images; without a
     * loader nothing is refreshed.
     */
    public void refresh() {
        if (imageLoader != null) {
            imageLoader.resume();
            notifyDataSetChanged();
        }
    }

    /**
     * Pauses the image loader and clears its cache; refresh resumes it.
     */
    public void resumeUploads() {
        if (imageLoader != null) {
            imageLoader.pause();
            imageLoader.clearCache();
        }
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged or
     * refresh.
     */
    public void setPhotos(ArrayList<PhotoItemModel> photos) {
        this.photos = photos;
    }

    /**
     * Empties the grid (a new empty list, so a list shared with the album is left alone). Does not
     * notify the list.
     */
    public void clearItems() {
        this.photos = new ArrayList<PhotoItemModel>();
    }

    @Override
    public int getCount() {
        return getRowCount();
    }

    /**
     * The row count is photos divided by columns, rounded up: 5 photos in 2 columns give 2 full
     * rows plus 1, so 3.
     */
    synchronized private int getRowCount() {
        int size = 0;
        if (photos.size() == 0) {
            size = 0;
        } else {
            size += photos.size() / columns;
            if (photos.size() % columns > 0) {
                size++;
            }
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns null for a null or empty list and otherwise returns the adapter's own list, not a
     * copy.
     */
    public ArrayList<PhotoItemModel> getPhotos() {
        if (photos == null) return null;
        if (photos.isEmpty()) return null;
        return photos;
    }

    /**
     * True when an upload state exists for this album and owner and its status is anything other
     * than 2; false when there is no uploadHelper.
     */
    public boolean hasActiveUpload() {
        if (uploadHelper != null) {
            final UploadState.State state = uploadHelper.getState(albumId, ownerId);
            return state != null && state.getStatus() != 2;
        }
        return false;
    }

    /**
     * Returns the state's id, or -1 when there is no helper or no state.
     */
    public int getUploadState() {
        if (uploadHelper != null) {
            final UploadState.State state = uploadHelper.getState(albumId, ownerId);
            if (state != null) {
                return state.getId();
            }
        }
        return -1;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    /**
     * Lets taps through again after AlbumItemClickListener has disabled them.
     */
    public void enableClick() {
        this.clickEnabled = true;
    }

    public int getColumns() {
        return columns;
    }

    public void hideUploads() {
        uploadsHidden = true;
    }

    /**
     * @param selectionCallback the selectionCallback to set
     */
    public void setSelectionCallback(AlbumMenuType selectionCallback) {
        this.selectionCallback = selectionCallback;
    }
}
