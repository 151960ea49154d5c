/*
 * Picks device photos from a grid and shares the choice through the app-wide store. onCreate
 * builds the layout in code and loads the image list from the media store once. It publishes a
 * copy of that list and reflects the current selection in the done button. Taps toggle items in
 * the shared selected set, and the adapter redraws each cell's mark from that set.
 * onSelectionConfirmed, getPhotoDetailIntent and closeGallery are the points subclasses override.
 */
package jp.quatenex.gallery.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.media.MediaItemCursorMapper;
import jp.quatenex.gallery.android.media.MediaSet;
import jp.quatenex.gallery.android.model.GalleryConfig;
import jp.quatenex.line.androig.R;

import unnamed.SharedDataStore;

/**
 * The photos of the device as a grid to pick from. A cell's view carries its MediaItem as tag and
 * a select mark (R.id.thumb_select); a tap toggles the item in the shared "selectedItems" set, a
 * long tap opens getPhotoDetailIntent, and the done button calls onSelectionConfirmed.
 */
public class FolderActivity extends Activity {

    private static final int THUMB_SIZE = 192;

    /** Shared gallery state: "galleryConfig", "selectedItems", "galleryMedia". */
    protected final SharedDataStore configStore = SharedDataStore.getInstance();
    protected GalleryConfig galleryConfig;
    protected final ArrayList<MediaItem> mediaItems = new ArrayList<MediaItem>();

    private GridView gridView;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryConfig = configStore.getOrCreate("galleryConfig", GalleryConfig.class);
        // Requested before the grid binds, since the adapter asks the store for this set for every
        // cell.
        configStore.getOrCreate("selectedItems", MediaSet.class);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout warning = new LinearLayout(this);
        warning.setId(R.id.image_top_warning_container);
        root.addView(warning, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        gridView = new GridView(this);
        gridView.setNumColumns(GridView.AUTO_FIT);
        gridView.setColumnWidth(THUMB_SIZE);
        gridView.setAdapter(new ThumbAdapter());
        // Height 0 with weight 1 lets the grid fill the space left between the warning bar and the
        // done button.
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectionConfirmed();
            }
        });
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        loadMedia();
        // A copy is stored, so a later loadMedia that clears mediaItems does not empty the
        // published list.
        configStore.put("galleryMedia", new ArrayList<MediaItem>(mediaItems));
        // A selection already in the store from an earlier screen enables the button from the
        // start.
        updateDoneButton();
    }

    /** The device's images, newest first. */
    private void loadMedia() {
        mediaItems.clear();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaItemCursorMapper.COLUMN_MAPPING, null, null, MediaItemCursorMapper.DATE_TAKEN + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                MediaItemCursorMapper.fill(item, cursor, MediaItemCursorMapper.COLUMN_MAPPING);
                item.uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + item.id;
                mediaItems.add(item);
            }
        } catch (RuntimeException e) {
            // no permission or no media store: an empty grid
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private MediaSet selectedItems() {
        // Looked up on every call rather than kept in a field, so a set replaced or removed in the
        // store is picked up.
        return configStore.getOrCreate("selectedItems", MediaSet.class);
    }

    private void updateDoneButton() {
        doneButton.setEnabled(!selectedItems().isEmpty());
    }

    /** Toggles the item carried by the tapped cell in the shared selection. */
    public void onClickSelectImage(View v) {
        // Cells that carry no media item, for example before binding, are ignored.
        if (!(v.getTag() instanceof MediaItem)) {
            return;
        }
        MediaItem item = (MediaItem) v.getTag();
        ImageView mark = (ImageView) v.findViewById(R.id.thumb_select);
        MediaSet selected = selectedItems();
        // The mark's selected state, not the set, decides the toggle, so the two stay in step only
        // because each bind sets the mark from the set.
        boolean select = !mark.isSelected();
        if (select) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        item.selected = select;
        mark.setSelected(select);
        mark.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        updateDoneButton();
    }

    /** The user is done picking; the selection is in "selectedItems". */
    protected void onSelectionConfirmed() {
        setResult(RESULT_OK);
        finish();
    }

    /** The screen showing one photo large; null when there is none. */
    public Intent getPhotoDetailIntent(Context context) {
        // Returning null makes the long-tap handler decline the event, so without an override a
        // long tap does nothing.
        return null;
    }

    /** Ends the gallery: drops the selection and media list it shared. */
    protected void closeGallery() {
        // Only the shared entries are removed; the screen is not finished here.
        configStore.remove("selectedItems");
        configStore.remove("galleryMedia");
    }

    private final class ThumbAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mediaItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The media store id, unlike the position, stays the same for an item whatever order
            // the list has.
            return mediaItems.get(position).id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(FolderActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(THUMB_SIZE, THUMB_SIZE));
                ImageView thumb = new ImageView(FolderActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(thumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView mark = new ImageView(FolderActivity.this);
                mark.setId(R.id.thumb_select);
                // A translucent green layer over the whole thumbnail, shown only when the item is
                // selected.
                mark.setBackgroundColor(Color.argb(96, 0, 185, 0));
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Listeners are attached only when a cell is first built. They read the tag at
                // click time, so a recycled cell acts on the item bound to it last.
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickSelectImage(v);
                    }
                });
                cell.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Intent detail = getPhotoDetailIntent(FolderActivity.this);
                        if (detail == null || !(v.getTag() instanceof MediaItem)) {
                            return false;
                        }
                        detail.putExtra("uri", ((MediaItem) v.getTag()).uri);
                        detail.putExtra("path", ((MediaItem) v.getTag()).filePath);
                        startActivity(detail);
                        return true;
                    }
                });
            }
            MediaItem item = mediaItems.get(position);
            cell.setTag(item);
            ImageView thumb = (ImageView) cell.getChildAt(0);
            thumb.setImageBitmap(decodeThumb(item.filePath));
            // The mark always comes from the shared set, so a recycled cell never keeps the mark
            // of its previous item.
            boolean selected = selectedItems().contains(item);
            ImageView mark = (ImageView) cell.findViewById(R.id.thumb_select);
            mark.setSelected(selected);
            mark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            return cell;
        }
    }

    /** A small copy of the image for a grid cell; null when the file can't be read. */
    static Bitmap decodeThumb(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first decode only reads the size, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The sample doubles while both sides, halved once more, would still be at least 192. For
        // 4000x3000 it stops at 8, giving about 500x375. An unreadable file never passes the test,
        // keeps a sample of 1, and the decode below returns null.
        while (bounds.outWidth / (sample * 2) >= THUMB_SIZE && bounds.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
