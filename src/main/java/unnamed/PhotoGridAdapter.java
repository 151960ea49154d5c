/*
 * Lays out an album's photos as a grid through a BaseAdapter. Each adapter position is a row of
 * FrameLayout cells, each holding a thumbnail and a check mark, sized so the row splits the screen
 * width evenly. A row is built once and then refilled on reuse, so getView rewrites every cell's
 * visibility, tag, listener, check state and image on each call. Thumbnails come from the
 * AlbumListImageLoader, which the screen drives through refresh, resume and release.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import jp.quatenex.line.androig.R;
import jp.quatenex.linealbum.android.activity.gallery.AlbumSavePhotoActivity;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemSet;
import jp.quatenex.linealbum.android.obs.ObsUriBuilder;
import jp.quatenex.toybox.drawablefactory.DImageView;

/**
 * The photo grid of the album save screen: each list row holds getColumnCount() cells, and the
 * cell for photo index i sits in row i / columns. In selection mode a tap on a cell goes to the
 * activity's onClickSelectImage, and each cell's check view shows whether the photo is selected.
 */
public final class PhotoGridAdapter extends BaseAdapter {

    final AlbumSavePhotoActivity activity;
    final ArrayList<PhotoItemModel> photos;
    final int orientation;
    final int chatType;
    final AlbumListImageLoader imageLoader;
    final long albumId;
    final String groupId;
    final String title;
    final String listModelObjectName;
    /**
     * May be null; then no check mark shows as selected.
     */
    final PhotoItemSet selectedItems;
    final int columns;
    final int itemSize;

    /** True while the screen is in selection mode. */
    public boolean selectionMode;
    /** Whether the cells show their check views and can be picked. */
    public boolean selectable;
    /** Time of the last cell tap, set by the activity. */
    public long lastClickTime;

    public PhotoGridAdapter(AlbumSavePhotoActivity activity, ArrayList<PhotoItemModel> photos,
            int orientation, int chatType, AlbumListImageLoader imageLoader, long albumId,
            String groupId, String title, String listModelObjectName, PhotoItemSet selectedItems) {
        this.activity = activity;
        // A null list becomes empty, so getCount() returns 0 and getView has no photos to index.
        this.photos = photos != null ? photos : new ArrayList<PhotoItemModel>();
        this.orientation = orientation;
        this.chatType = chatType;
        this.imageLoader = imageLoader;
        this.albumId = albumId;
        this.groupId = groupId;
        this.title = title;
        this.listModelObjectName = listModelObjectName;
        this.selectedItems = selectedItems;
        // Configuration.ORIENTATION_LANDSCAPE is 2: wider rows there.
        this.columns = orientation == 2 ? 5 : 3;
        // Integer division gives square cells: a 1080-pixel-wide screen gets 360-pixel cells with
        // 3 columns and 216-pixel cells with 5. Any remainder pixels are dropped.
        this.itemSize = activity.getResources().getDisplayMetrics().widthPixels / columns;
    }

    public int getColumnCount() {
        return columns;
    }

    public int getPhotoCount() {
        return photos.size();
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last row still counts: 10 photos over 3 columns gives (10 + 2) /
        // 3 = 4 rows.
        return (photos.size() + columns - 1) / columns;
    }

    @Override
    public Object getItem(int position) {
        // A row stands for several photos, and this returns its first one; row 2 with 3 columns
        // gives photo 6.
        return photos.get(position * columns);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is taken to be one this method built, with exactly columns cells, each
        // holding the thumbnail first and the check second. The cells are created only when there
        // is no row to reuse.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < columns; i++) {
                FrameLayout cell = new FrameLayout(activity);
                DImageView thumbnail = new DImageView(activity);
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(thumbnail, new FrameLayout.LayoutParams(itemSize, itemSize));
                ImageView check = new ImageView(activity);
                check.setId(R.id.check);
                cell.addView(check, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.RIGHT));
                row.addView(cell, new LinearLayout.LayoutParams(itemSize, itemSize));
            }
        }
        // Every cell is refilled on each call, because a recycled row still carries the previous
        // row's photos, tags and listeners.
        for (int i = 0; i < columns; i++) {
            FrameLayout cell = (FrameLayout) row.getChildAt(i);
            DImageView thumbnail = (DImageView) cell.getChildAt(0);
            ImageView check = (ImageView) cell.getChildAt(1);
            // For example, row 2, column 1 with 3 columns maps to photo 7.
            int index = position * columns + i;
            if (index >= photos.size()) {
                // INVISIBLE keeps the cell's space, so the last row's cells stay in their columns.
                // Clearing the tag and listener keeps an empty slot from acting on an old photo.
                cell.setVisibility(View.INVISIBLE);
                cell.setTag(null);
                cell.setOnClickListener(null);
                continue;
            }
            final PhotoItemModel photo = photos.get(index);
            cell.setVisibility(View.VISIBLE);
            // The tag carries the photo along with the tapped cell, since onClick passes only the
            // view.
            cell.setTag(photo);
            check.setVisibility(selectable ? View.VISIBLE : View.GONE);
            // Selection is looked up by photoId, so a photo stays checked across row reuse as long
            // as the set holds its id.
            check.setSelected(selectedItems != null && selectedItems.contains(photo.photoId));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onClickSelectImage(v);
                }
            });
            // The image is requested on every refill, with a URI built from the photo's obsKey;
            // the album id (as a string) and the group id go to the loader.
            if (imageLoader != null) {
                imageLoader.displayImage(thumbnail, ObsUriBuilder.build(photo.obsKey),
                        String.valueOf(albumId), groupId);
            }
        }
        return row;
    }

    /** Reloads the visible images after the loader was paused or cleared. */
    public void refresh() {
        if (imageLoader != null) {
            imageLoader.resume();
        }
        // notifyDataSetChanged makes the list call getView again, which reissues displayImage for
        // each visible cell.
        notifyDataSetChanged();
    }

    /**
     * Unlike refresh, this only resumes the loader and does not redraw the rows.
     */
    public void resume() {
        if (imageLoader != null) {
            imageLoader.resume();
        }
    }

    /** Stops the image loads and frees their memory. */
    public void release() {
        if (imageLoader != null) {
            imageLoader.release();
        }
    }
}
